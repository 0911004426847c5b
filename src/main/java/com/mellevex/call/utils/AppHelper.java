/*
 * Static helpers that query the system ActivityManager: whether a named service class is among the
 * running services, whether an activity is the top activity of any task, and bringing a task to
 * the front. Each call fetches the manager from the given Context, and the helpers share no state.
 */
package com.mellevex.call.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;

public class AppHelper {

    /**
     * Checks at most 100 entries from getRunningServices and compares fully qualified class names
     * exactly. Returns false when the manager is unavailable or no name matches.
     */
    public static boolean isServiceRunning(String className, Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> serviceList = am.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo service : serviceList) {
            String name = service.service.getClassName();
            if (name.equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the activity class to a ComponentName through an explicit Intent, then checks
     * whether any task's top activity equals it. Below API 23 it looks at up to 30 running tasks;
     * from API 23 it uses getAppTasks. Any exception while reading tasks is printed, and the
     * result stays false.
     */
    public static boolean isExistMainActivity(Class<?> activity, Context context) {
        boolean isExist = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Intent intent = new Intent(context, activity);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(30);
                for (ActivityManager.RunningTaskInfo info : taskInfo) {
                    if (info.topActivity.equals(cmpName)) {
                        isExist = true;
                        break;
                    }
                }
            } else {
                List<ActivityManager.AppTask> appTasks = am.getAppTasks();
                if (appTasks != null && appTasks.size() != 0) {
                    for (ActivityManager.AppTask task : appTasks) {
                        if (task.getTaskInfo().topActivity.equals(cmpName)) {
                            isExist = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isExist;
    }


    /**
     * Brings the task oldTaskId to the front with MOVE_TASK_WITH_HOME, so the home stack moves
     * behind it. Does nothing when the manager is unavailable.
     */
    public static void moveToBack(Context context, int oldTaskId, int newTaskId) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        if (am == null) {
            return;
        }
        am.moveTaskToFront(oldTaskId, ActivityManager.MOVE_TASK_WITH_HOME);
    }
}
