/*
 * A process-wide singleton that records which tasks are currently running, plus a shared
 * UpdateBean slot. Callers test hasTask before starting a task, call addTask when it starts, and
 * call completeTask or pauseTask to free it. Task identity comes from equals and hashCode, because
 * the tasks sit in a HashSet.
 */
package com.peldevia.update;

import com.peldevia.update.data.bean.UpdateBean;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * 保证程序内任务运行唯一性,不可重复触发,如: 网络请求 9:59:59,点击了任务1,间隔了任务阈值还没返回,10:00:00定时任务又触发了任务1
 * 则先判断hasTask()有则判断是否需要添加
 */
public class KeepTaskUnique {
  private static final String TAG = "KeepTaskUnique";
  private static KeepTaskUnique mInstance;
  private Set<Object> mNavigationTask;
  private UpdateBean mUpdateBean;

  private KeepTaskUnique() {
    mNavigationTask = new HashSet<>();
  }

  public void setUpdateBean(UpdateBean updateBean) {
    mUpdateBean = updateBean;
  }

  public UpdateBean getUpdateBean() {
    return mUpdateBean;
  }

  public static KeepTaskUnique getInstance() {
    // The instance is created lazily on first call and reused afterwards.
    if (mInstance == null) {
      mInstance = new KeepTaskUnique();
    }
    return mInstance;
  }

  public boolean hasTask(Object task) {
    return mNavigationTask.contains(task);
  }

  public void completeTask(Object task) {
    // 任务完成,表示需要移除
    mNavigationTask.remove(task);
    Timber.tag(TAG).d("completeTask() called with: task = [" + task + "]");
  }

  public void addTask(Object task) {
    // 任务开始,表示需要添加
    mNavigationTask.add(task);
    Timber.tag(TAG).d("addTask() called with: task = [" + task + "]");
  }

  public void pauseTask(Object task) {
    // 任务未完成就取消
    mNavigationTask.remove(task);
    Timber.tag(TAG).d("pauseTask() called with: task = [" + task + "]");
  }

  public void clearAll() {
    // Empties the task set only; the stored UpdateBean is kept.
    mNavigationTask.clear();
  }
}
