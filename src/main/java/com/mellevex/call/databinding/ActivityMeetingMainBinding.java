/*
 * Binds the meeting main screen by finding each child view of an inflated activity_meeting_main
 * layout by id and keeping a typed final reference to it. inflate creates the layout and delegates
 * to bind. bind checks all twenty-two ids in a fixed order and builds the object only when every
 * one is found. The root must be a ConstraintLayout, since bind casts it to that type and getRoot
 * returns it as one. All fields are final, so callers work with the public view references
 * directly.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellevex.call.R;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.liteav.trtcmeetingdemo.ui.MeetingHeadBarView;

public final class ActivityMeetingMainBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeautyPanel beautyPanel;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The Group fields are ConstraintLayout helpers. Setting a group's visibility applies to every
   * view it references in the layout.
   */
  @NonNull
  public final Group groupBottomToolBar;

  @NonNull
  public final Group groupScreenCapture;

  @NonNull
  public final AppCompatImageButton imgAudio;

  @NonNull
  public final AppCompatImageButton imgBeauty;

  @NonNull
  public final AppCompatImageButton imgMeetingVoice;

  @NonNull
  public final AppCompatImageButton imgMember;

  @NonNull
  public final AppCompatImageButton imgMore;

  @NonNull
  public final AppCompatImageButton imgScreenShare;

  @NonNull
  public final AppCompatImageButton imgVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View toolBarView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvScreenCaptureTag;

  @NonNull
  public final TextView tvStopScreenCapture;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final MeetingHeadBarView viewMeetingHeadBar;

  /**
   * Holds the ViewStub itself. Once the stub is inflated, it is removed from the hierarchy, so
   * this reference no longer points at the content on screen.
   */
  @NonNull
  public final ViewStub viewStubRemoteUser;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityMeetingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeautyPanel beautyPanel, @NonNull ConstraintLayout clAudio,
      @NonNull FrameLayout flContainer, @NonNull Group groupBottomToolBar,
      @NonNull Group groupScreenCapture, @NonNull AppCompatImageButton imgAudio,
      @NonNull AppCompatImageButton imgBeauty, @NonNull AppCompatImageButton imgMeetingVoice,
      @NonNull AppCompatImageButton imgMember, @NonNull AppCompatImageButton imgMore,
      @NonNull AppCompatImageButton imgScreenShare, @NonNull AppCompatImageButton imgVideo,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvList, @NonNull View toolBarView,
      @NonNull TextView tvAudio, @NonNull TextView tvScreenCaptureTag,
      @NonNull TextView tvStopScreenCapture, @NonNull TextView tvVideo, @NonNull TextView tvVoice,
      @NonNull MeetingHeadBarView viewMeetingHeadBar, @NonNull ViewStub viewStubRemoteUser) {
    this.rootView = rootView;
    this.beautyPanel = beautyPanel;
    this.clAudio = clAudio;
    this.flContainer = flContainer;
    this.groupBottomToolBar = groupBottomToolBar;
    this.groupScreenCapture = groupScreenCapture;
    this.imgAudio = imgAudio;
    this.imgBeauty = imgBeauty;
    this.imgMeetingVoice = imgMeetingVoice;
    this.imgMember = imgMember;
    this.imgMore = imgMore;
    this.imgScreenShare = imgScreenShare;
    this.imgVideo = imgVideo;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.toolBarView = toolBarView;
    this.tvAudio = tvAudio;
    this.tvScreenCaptureTag = tvScreenCaptureTag;
    this.tvStopScreenCapture = tvStopScreenCapture;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
    this.viewMeetingHeadBar = viewMeetingHeadBar;
    this.viewStubRemoteUser = viewStubRemoteUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent's layout parameters are applied, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so the parent still
    // supplies layout parameters. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_meeting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingMainBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so when a break leaves the labeled block it still names
    // the field whose view was not found.
    String missingId;
    // The labeled block replaces many nested ifs. Any failed lookup breaks out to the throw below,
    // and only a fully successful run reaches the return.
    missingId: {
      missingId = "beautyPanel";
      // Each lookup searches the whole tree under rootView, so an id on a deeply nested child is
      // found too.
      BeautyPanel beautyPanel = rootView.findViewById(R.id.beauty_panel);
      if (beautyPanel == null) {
        break missingId;
      }

      missingId = "clAudio";
      ConstraintLayout clAudio = rootView.findViewById(R.id.cl_audio);
      if (clAudio == null) {
        break missingId;
      }

      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "groupBottomToolBar";
      Group groupBottomToolBar = rootView.findViewById(R.id.group_bottom_tool_bar);
      if (groupBottomToolBar == null) {
        break missingId;
      }

      missingId = "groupScreenCapture";
      Group groupScreenCapture = rootView.findViewById(R.id.group_screen_capture);
      if (groupScreenCapture == null) {
        break missingId;
      }

      missingId = "imgAudio";
      AppCompatImageButton imgAudio = rootView.findViewById(R.id.img_audio);
      if (imgAudio == null) {
        break missingId;
      }

      missingId = "imgBeauty";
      AppCompatImageButton imgBeauty = rootView.findViewById(R.id.img_beauty);
      if (imgBeauty == null) {
        break missingId;
      }

      missingId = "imgMeetingVoice";
      AppCompatImageButton imgMeetingVoice = rootView.findViewById(R.id.img_meeting_voice);
      if (imgMeetingVoice == null) {
        break missingId;
      }

      missingId = "imgMember";
      AppCompatImageButton imgMember = rootView.findViewById(R.id.img_member);
      if (imgMember == null) {
        break missingId;
      }

      missingId = "imgMore";
      AppCompatImageButton imgMore = rootView.findViewById(R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      missingId = "imgScreenShare";
      AppCompatImageButton imgScreenShare = rootView.findViewById(R.id.img_screen_share);
      if (imgScreenShare == null) {
        break missingId;
      }

      missingId = "imgVideo";
      AppCompatImageButton imgVideo = rootView.findViewById(R.id.img_video);
      if (imgVideo == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "toolBarView";
      View toolBarView = rootView.findViewById(R.id.tool_bar_view);
      if (toolBarView == null) {
        break missingId;
      }

      missingId = "tvAudio";
      TextView tvAudio = rootView.findViewById(R.id.tv_audio);
      if (tvAudio == null) {
        break missingId;
      }

      missingId = "tvScreenCaptureTag";
      TextView tvScreenCaptureTag = rootView.findViewById(R.id.tv_screen_capture_tag);
      if (tvScreenCaptureTag == null) {
        break missingId;
      }

      missingId = "tvStopScreenCapture";
      TextView tvStopScreenCapture = rootView.findViewById(R.id.tv_stop_screen_capture);
      if (tvStopScreenCapture == null) {
        break missingId;
      }

      missingId = "tvVideo";
      TextView tvVideo = rootView.findViewById(R.id.tv_video);
      if (tvVideo == null) {
        break missingId;
      }

      missingId = "tvVoice";
      TextView tvVoice = rootView.findViewById(R.id.tv_voice);
      if (tvVoice == null) {
        break missingId;
      }

      missingId = "viewMeetingHeadBar";
      MeetingHeadBarView viewMeetingHeadBar = rootView.findViewById(R.id.view_meeting_head_bar);
      if (viewMeetingHeadBar == null) {
        break missingId;
      }

      // The stub is looked up like any other view, so bind has to run before the stub is inflated,
      // because inflation removes the stub from the hierarchy.
      missingId = "viewStubRemoteUser";
      ViewStub viewStubRemoteUser = rootView.findViewById(R.id.view_stub_remote_user);
      if (viewStubRemoteUser == null) {
        break missingId;
      }

      // The root cast is not checked until this point, so a root that is not a ConstraintLayout
      // throws ClassCastException even though every child was found.
      return new ActivityMeetingMainBinding((ConstraintLayout) rootView, beautyPanel, clAudio,
          flContainer, groupBottomToolBar, groupScreenCapture, imgAudio, imgBeauty,
          imgMeetingVoice, imgMember, imgMore, imgScreenShare, imgVideo, llBottom, rvList,
          toolBarView, tvAudio, tvScreenCaptureTag, tvStopScreenCapture, tvVideo, tvVoice,
          viewMeetingHeadBar, viewStubRemoteUser);
    }
    // Example: if the layout lacks R.id.img_more, the checks stop right after imgMember succeeds.
    // missingId then holds "imgMore", and the message reads "Missing required view with ID:
    // imgMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
