/*
 * Maps the app's data-binding layouts to their binding classes for the Android data-binding
 * runtime. A static table turns each R.layout id into a small internal number from 1 to 42, and
 * getDataBinder switches on that number to build the matching binding. Before building, it checks
 * that the inflated view's tag names the expected layout. Two holder classes keep the reverse
 * tables: tag string to R.layout id for getLayoutId, and binding-variable number to name for
 * convertBrIdToString. collectDependencies hands back six further mappers, so layouts that are not
 * listed here can still be resolved through them.
 */
package com.mellevex.call;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.databinding.ActivityInviteMeetingBindingImpl;
import com.mellevex.call.databinding.ActivityPlayerBindingImpl;
import com.mellevex.call.databinding.ActivitySplashBindingImpl;
import com.mellevex.call.databinding.DialogInputInfoBindingImpl;
import com.mellevex.call.databinding.DialogMeetingTipBindingImpl;
import com.mellevex.call.databinding.FragmentCreateMeetingBindingImpl;
import com.mellevex.call.databinding.FragmentEmployeeAddBindingImpl;
import com.mellevex.call.databinding.FragmentEmployeeEditBindingImpl;
import com.mellevex.call.databinding.FragmentEmployeeManagerBindingImpl;
import com.mellevex.call.databinding.FragmentFriendListBindingImpl;
import com.mellevex.call.databinding.FragmentJoinMeetingBindingImpl;
import com.mellevex.call.databinding.FragmentListviewBindingImpl;
import com.mellevex.call.databinding.FragmentLoginBindingImpl;
import com.mellevex.call.databinding.FragmentMainReceptionBindingImpl;
import com.mellevex.call.databinding.FragmentMainReceptionTabBindingImpl;
import com.mellevex.call.databinding.FragmentMainVisitorBindingImpl;
import com.mellevex.call.databinding.FragmentMainVisitorTabBindingImpl;
import com.mellevex.call.databinding.FragmentMeetingRecordBindingImpl;
import com.mellevex.call.databinding.FragmentModifyNameBindingImpl;
import com.mellevex.call.databinding.FragmentModifyPhoneBindingImpl;
import com.mellevex.call.databinding.FragmentPetitionBindingImpl;
import com.mellevex.call.databinding.FragmentReceptionManagerBindingImpl;
import com.mellevex.call.databinding.FragmentReceptionMeetingBindingImpl;
import com.mellevex.call.databinding.FragmentReceptionPetitionBindingImpl;
import com.mellevex.call.databinding.FragmentReceptionRecordBindingImpl;
import com.mellevex.call.databinding.FragmentSuggestBindingImpl;
import com.mellevex.call.databinding.FragmentTutorialsBindingImpl;
import com.mellevex.call.databinding.FragmentUserInfoBindingImpl;
import com.mellevex.call.databinding.FragmentVerifyPhoneBindingImpl;
import com.mellevex.call.databinding.ItemCreateInvitePlayerBindingImpl;
import com.mellevex.call.databinding.ItemHistoryBindingImpl;
import com.mellevex.call.databinding.ItemInviteFriendBindingImpl;
import com.mellevex.call.databinding.ItemManagerMeetingRecordBindingImpl;
import com.mellevex.call.databinding.ItemManagerReceptionRecordBindingImpl;
import com.mellevex.call.databinding.ItemMeetingRecordJoinPlayerBindingImpl;
import com.mellevex.call.databinding.ItemReceptorBindingImpl;
import com.mellevex.call.databinding.ItemReceptorEmployeeManagerBindingImpl;
import com.mellevex.call.databinding.ItemReceptorHistoryBindingImpl;
import com.mellevex.call.databinding.ItemReceptorManagerMenuBindingImpl;
import com.mellevex.call.databinding.ItemReceptorMeetingRecordBindingImpl;
import com.mellevex.call.databinding.ItemReceptorMenuBindingImpl;
import com.mellevex.call.databinding.ItemVisitorMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and is filled once during class or holder-class
 * initialisation, then only read, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout numbers run densely from 1 to 42 with no gaps or repeats; they start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean "not one
   * of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYINVITEMEETING = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGINPUTINFO = 4;

  private static final int LAYOUT_DIALOGMEETINGTIP = 5;

  private static final int LAYOUT_FRAGMENTCREATEMEETING = 6;

  private static final int LAYOUT_FRAGMENTEMPLOYEEADD = 7;

  private static final int LAYOUT_FRAGMENTEMPLOYEEEDIT = 8;

  private static final int LAYOUT_FRAGMENTEMPLOYEEMANAGER = 9;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 10;

  private static final int LAYOUT_FRAGMENTJOINMEETING = 11;

  private static final int LAYOUT_FRAGMENTLISTVIEW = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTMAINRECEPTION = 14;

  private static final int LAYOUT_FRAGMENTMAINRECEPTIONTAB = 15;

  private static final int LAYOUT_FRAGMENTMAINVISITOR = 16;

  private static final int LAYOUT_FRAGMENTMAINVISITORTAB = 17;

  private static final int LAYOUT_FRAGMENTMEETINGRECORD = 18;

  private static final int LAYOUT_FRAGMENTMODIFYNAME = 19;

  private static final int LAYOUT_FRAGMENTMODIFYPHONE = 20;

  private static final int LAYOUT_FRAGMENTPETITION = 21;

  private static final int LAYOUT_FRAGMENTRECEPTIONMANAGER = 22;

  private static final int LAYOUT_FRAGMENTRECEPTIONMEETING = 23;

  private static final int LAYOUT_FRAGMENTRECEPTIONPETITION = 24;

  private static final int LAYOUT_FRAGMENTRECEPTIONRECORD = 25;

  private static final int LAYOUT_FRAGMENTSUGGEST = 26;

  private static final int LAYOUT_FRAGMENTTUTORIALS = 27;

  private static final int LAYOUT_FRAGMENTUSERINFO = 28;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 29;

  private static final int LAYOUT_ITEMCREATEINVITEPLAYER = 30;

  private static final int LAYOUT_ITEMHISTORY = 31;

  private static final int LAYOUT_ITEMINVITEFRIEND = 32;

  private static final int LAYOUT_ITEMMANAGERMEETINGRECORD = 33;

  private static final int LAYOUT_ITEMMANAGERRECEPTIONRECORD = 34;

  private static final int LAYOUT_ITEMMEETINGRECORDJOINPLAYER = 35;

  private static final int LAYOUT_ITEMRECEPTOR = 36;

  private static final int LAYOUT_ITEMRECEPTOREMPLOYEEMANAGER = 37;

  private static final int LAYOUT_ITEMRECEPTORHISTORY = 38;

  private static final int LAYOUT_ITEMRECEPTORMANAGERMENU = 39;

  private static final int LAYOUT_ITEMRECEPTORMEETINGRECORD = 40;

  private static final int LAYOUT_ITEMRECEPTORMENU = 41;

  /**
   * The highest number equals the layout count, 42; a new layout needs the next number, 43, plus a
   * put below, a switch case in getDataBinder and an entry in InnerLayoutIdLookup, or its binding
   * can never be created.
   */
  private static final int LAYOUT_ITEMVISITORMENU = 42;

  /**
   * Keyed by the resource id from R.layout and valued by the internal number above; the initial
   * capacity of 42 matches the number of puts, so the array does not grow while the static block
   * fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one layout resource with its internal constant; a layout that is missing here
    // makes getDataBinder fall through to null even when a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_meeting, LAYOUT_ACTIVITYINVITEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_info, LAYOUT_DIALOGINPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meeting_tip, LAYOUT_DIALOGMEETINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_meeting, LAYOUT_FRAGMENTCREATEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_add, LAYOUT_FRAGMENTEMPLOYEEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_edit, LAYOUT_FRAGMENTEMPLOYEEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_manager, LAYOUT_FRAGMENTEMPLOYEEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_meeting, LAYOUT_FRAGMENTJOINMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listview, LAYOUT_FRAGMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_reception, LAYOUT_FRAGMENTMAINRECEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_reception_tab, LAYOUT_FRAGMENTMAINRECEPTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_visitor, LAYOUT_FRAGMENTMAINVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_visitor_tab, LAYOUT_FRAGMENTMAINVISITORTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_record, LAYOUT_FRAGMENTMEETINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_name, LAYOUT_FRAGMENTMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_phone, LAYOUT_FRAGMENTMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_petition, LAYOUT_FRAGMENTPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reception_manager, LAYOUT_FRAGMENTRECEPTIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reception_meeting, LAYOUT_FRAGMENTRECEPTIONMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reception_petition, LAYOUT_FRAGMENTRECEPTIONPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reception_record, LAYOUT_FRAGMENTRECEPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest, LAYOUT_FRAGMENTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorials, LAYOUT_FRAGMENTTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_invite_player, LAYOUT_ITEMCREATEINVITEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_meeting_record, LAYOUT_ITEMMANAGERMEETINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_reception_record, LAYOUT_ITEMMANAGERRECEPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_record_join_player, LAYOUT_ITEMMEETINGRECORDJOINPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receptor, LAYOUT_ITEMRECEPTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receptor_employee_manager, LAYOUT_ITEMRECEPTOREMPLOYEEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receptor_history, LAYOUT_ITEMRECEPTORHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receptor_manager_menu, LAYOUT_ITEMRECEPTORMANAGERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receptor_meeting_record, LAYOUT_ITEMRECEPTORMEETINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receptor_menu, LAYOUT_ITEMRECEPTORMENU);
    // Last of the 42 entries; the order of the puts has no effect, because SparseIntArray keeps
    // its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_menu, LAYOUT_ITEMVISITORMENU);
  }

  /**
   * Builds the binding for a single inflated root view: it translates the layout id, requires a
   * tag on the view, then lets only the one case whose tag string matches construct its binding
   * class, passing component and view straight through.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here rather than an exception, which is why the check below
    // compares against zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts that belong to another module fail this test and skip the whole switch, ending at
    // the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views from
      // other modules are never checked here.
      final Object tag = view.getTag();
      // A mapped layout whose root carries no tag cannot be matched to any case, so the call stops
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control leaves the switch through a
      // case only when the tag matched; the final return null is reached only for unmapped
      // layouts.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag with the "layout/<name>_0" string,
        // construct the binding when they are equal, otherwise throw.
        case  LAYOUT_ACTIVITYINVITEMEETING: {
          // The comparison is written as constant.equals(tag), so a tag that is not a String
          // simply fails the match and leads to the exception below instead of a
          // ClassCastException.
          if ("layout/activity_invite_meeting_0".equals(tag)) {
            return new ActivityInviteMeetingBindingImpl(component, view);
          }
          // The message includes the received tag, which helps when a view was inflated from a
          // different layout than the one whose id was passed in.
          throw new IllegalArgumentException("The tag for activity_invite_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTINFO: {
          if ("layout/dialog_input_info_0".equals(tag)) {
            return new DialogInputInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEETINGTIP: {
          if ("layout/dialog_meeting_tip_0".equals(tag)) {
            return new DialogMeetingTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meeting_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEMEETING: {
          if ("layout/fragment_create_meeting_0".equals(tag)) {
            return new FragmentCreateMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEEADD: {
          if ("layout/fragment_employee_add_0".equals(tag)) {
            return new FragmentEmployeeAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEEEDIT: {
          if ("layout/fragment_employee_edit_0".equals(tag)) {
            return new FragmentEmployeeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEEMANAGER: {
          if ("layout/fragment_employee_manager_0".equals(tag)) {
            return new FragmentEmployeeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDLIST: {
          if ("layout/fragment_friend_list_0".equals(tag)) {
            return new FragmentFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINMEETING: {
          if ("layout/fragment_join_meeting_0".equals(tag)) {
            return new FragmentJoinMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTVIEW: {
          if ("layout/fragment_listview_0".equals(tag)) {
            return new FragmentListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listview is invalid. Received: " + tag);
        }
        // Worked example: with layoutId R.layout.fragment_login, the lookup yields 13, the switch
        // reaches this case, and a root view tagged "layout/fragment_login_0" produces a new
        // FragmentLoginBindingImpl.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          // A root view of fragment_login tagged with any other string, such as
          // "layout/fragment_user_info_0", ends here with an IllegalArgumentException.
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINRECEPTION: {
          if ("layout/fragment_main_reception_0".equals(tag)) {
            return new FragmentMainReceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_reception is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINRECEPTIONTAB: {
          if ("layout/fragment_main_reception_tab_0".equals(tag)) {
            return new FragmentMainReceptionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_reception_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINVISITOR: {
          if ("layout/fragment_main_visitor_0".equals(tag)) {
            return new FragmentMainVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINVISITORTAB: {
          if ("layout/fragment_main_visitor_tab_0".equals(tag)) {
            return new FragmentMainVisitorTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_visitor_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGRECORD: {
          if ("layout/fragment_meeting_record_0".equals(tag)) {
            return new FragmentMeetingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYNAME: {
          if ("layout/fragment_modify_name_0".equals(tag)) {
            return new FragmentModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYPHONE: {
          if ("layout/fragment_modify_phone_0".equals(tag)) {
            return new FragmentModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETITION: {
          if ("layout/fragment_petition_0".equals(tag)) {
            return new FragmentPetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_petition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEPTIONMANAGER: {
          if ("layout/fragment_reception_manager_0".equals(tag)) {
            return new FragmentReceptionManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reception_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEPTIONMEETING: {
          if ("layout/fragment_reception_meeting_0".equals(tag)) {
            return new FragmentReceptionMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reception_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEPTIONPETITION: {
          if ("layout/fragment_reception_petition_0".equals(tag)) {
            return new FragmentReceptionPetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reception_petition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEPTIONRECORD: {
          if ("layout/fragment_reception_record_0".equals(tag)) {
            return new FragmentReceptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reception_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGEST: {
          if ("layout/fragment_suggest_0".equals(tag)) {
            return new FragmentSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALS: {
          if ("layout/fragment_tutorials_0".equals(tag)) {
            return new FragmentTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEINVITEPLAYER: {
          if ("layout/item_create_invite_player_0".equals(tag)) {
            return new ItemCreateInvitePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_invite_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEFRIEND: {
          if ("layout/item_invite_friend_0".equals(tag)) {
            return new ItemInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERMEETINGRECORD: {
          if ("layout/item_manager_meeting_record_0".equals(tag)) {
            return new ItemManagerMeetingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_meeting_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERRECEPTIONRECORD: {
          if ("layout/item_manager_reception_record_0".equals(tag)) {
            return new ItemManagerReceptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_reception_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGRECORDJOINPLAYER: {
          if ("layout/item_meeting_record_join_player_0".equals(tag)) {
            return new ItemMeetingRecordJoinPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_record_join_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEPTOR: {
          if ("layout/item_receptor_0".equals(tag)) {
            return new ItemReceptorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receptor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEPTOREMPLOYEEMANAGER: {
          if ("layout/item_receptor_employee_manager_0".equals(tag)) {
            return new ItemReceptorEmployeeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receptor_employee_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEPTORHISTORY: {
          if ("layout/item_receptor_history_0".equals(tag)) {
            return new ItemReceptorHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receptor_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEPTORMANAGERMENU: {
          if ("layout/item_receptor_manager_menu_0".equals(tag)) {
            return new ItemReceptorManagerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receptor_manager_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEPTORMEETINGRECORD: {
          if ("layout/item_receptor_meeting_record_0".equals(tag)) {
            return new ItemReceptorMeetingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receptor_meeting_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEPTORMENU: {
          if ("layout/item_receptor_menu_0".equals(tag)) {
            return new ItemReceptorMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receptor_menu is invalid. Received: " + tag);
        }
        // Last case, for internal number 42; the cases appear in the same order as the constants,
        // but the switch does not depend on that order.
        case  LAYOUT_ITEMVISITORMENU: {
          if ("layout/item_visitor_menu_0".equals(tag)) {
            return new ItemVisitorMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_menu is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the data-binding runtime that this mapper does not handle the layout, so the
    // runtime can ask the mappers returned by collectDependencies.
    return null;
  }

  /**
   * The variant for layouts whose inflation yields several root views; it only checks the tag of
   * the first view, and in the shown code it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] read
    // below from going out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same layout-id translation as in the single-view method, where 0 means the layout is not
    // one of the 42 listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags of any later views are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view path, a mapped layout whose first view has no tag raises a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unmapped layouts and also for mapped layouts whose first view is tagged, so the
    // caller receives null in both cases.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, with 0 standing for "unknown" so
   * callers can test the result without catching an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would still be a legal HashMap key, so it is filtered out here to give the same 0
    // answer as any other unknown tag.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys on the first call triggers that holder's static
    // initialiser, so the 42-entry map is built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before unboxing; unboxing a missing entry directly
    // would throw a NullPointerException. For example, "layout/item_history_0" yields
    // R.layout.item_history, while "layout/unknown_0" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name, using the table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a number with no entry, so any localId outside 0 to 14
    // comes back as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding the base-adapters mapper from the data-binding
   * library followed by five mappers from other packages, so the runtime can also resolve layouts
   * and variables that those packages define.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of adds below, so the backing array is never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each entry is a newly created mapper instance; this method does not cache or share them
    // between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldevia.apk.DataBinderMapperImpl());
    result.add(new com.peldevia.base.DataBinderMapperImpl());
    result.add(new com.peldevia.net.DataBinderMapperImpl());
    result.add(new com.peldevia.tim.DataBinderMapperImpl());
    result.add(new com.peldevia.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazy holder: its static block runs on first access to sKeys, which the JVM performs exactly
   * once, so the 15 names are ready before convertBrIdToString reads them.
   */
  private static class InnerBrLookup {
    /**
     * Keys are consecutive from 0 to 14, which matches the initial capacity of 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Number 0 is kept for "_all" ahead of the named variables; the names that follow are in
      // alphabetical order and numbered 1 to 14.
      sKeys.put(0, "_all");
      sKeys.put(1, "apkState");
      sKeys.put(2, "baseModel");
      sKeys.put(3, "baseViewModel");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "component");
      sKeys.put(6, "downloadProgress");
      sKeys.put(7, "downloaded");
      sKeys.put(8, "downloadedBytesPerSecond");
      sKeys.put(9, "downloadingState");
      sKeys.put(10, "etaInMilliSeconds");
      // Worked example: convertBrIdToString(14) returns "viewModel" and convertBrIdToString(15)
      // returns null.
      sKeys.put(11, "infoSource");
      sKeys.put(12, "loadMoreState");
      sKeys.put(13, "total");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Lazy holder for the tag-to-layout table used by getLayoutId; it stays uninitialised until that
   * method first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 42 equals the number of entries, but because HashMap resizes once its load
     * factor of 0.75 is exceeded, the table may still grow once during the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key is exactly the tag string that the matching switch case in getDataBinder accepts,
      // "layout/<name>_0"; changing one side without the other makes the forward and reverse
      // lookups disagree.
      sKeys.put("layout/activity_invite_meeting_0", R.layout.activity_invite_meeting);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_input_info_0", R.layout.dialog_input_info);
      sKeys.put("layout/dialog_meeting_tip_0", R.layout.dialog_meeting_tip);
      sKeys.put("layout/fragment_create_meeting_0", R.layout.fragment_create_meeting);
      sKeys.put("layout/fragment_employee_add_0", R.layout.fragment_employee_add);
      sKeys.put("layout/fragment_employee_edit_0", R.layout.fragment_employee_edit);
      sKeys.put("layout/fragment_employee_manager_0", R.layout.fragment_employee_manager);
      sKeys.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_join_meeting_0", R.layout.fragment_join_meeting);
      sKeys.put("layout/fragment_listview_0", R.layout.fragment_listview);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_reception_0", R.layout.fragment_main_reception);
      sKeys.put("layout/fragment_main_reception_tab_0", R.layout.fragment_main_reception_tab);
      sKeys.put("layout/fragment_main_visitor_0", R.layout.fragment_main_visitor);
      sKeys.put("layout/fragment_main_visitor_tab_0", R.layout.fragment_main_visitor_tab);
      sKeys.put("layout/fragment_meeting_record_0", R.layout.fragment_meeting_record);
      sKeys.put("layout/fragment_modify_name_0", R.layout.fragment_modify_name);
      sKeys.put("layout/fragment_modify_phone_0", R.layout.fragment_modify_phone);
      sKeys.put("layout/fragment_petition_0", R.layout.fragment_petition);
      sKeys.put("layout/fragment_reception_manager_0", R.layout.fragment_reception_manager);
      sKeys.put("layout/fragment_reception_meeting_0", R.layout.fragment_reception_meeting);
      sKeys.put("layout/fragment_reception_petition_0", R.layout.fragment_reception_petition);
      sKeys.put("layout/fragment_reception_record_0", R.layout.fragment_reception_record);
      sKeys.put("layout/fragment_suggest_0", R.layout.fragment_suggest);
      sKeys.put("layout/fragment_tutorials_0", R.layout.fragment_tutorials);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_verify_phone_0", R.layout.fragment_verify_phone);
      sKeys.put("layout/item_create_invite_player_0", R.layout.item_create_invite_player);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_invite_friend_0", R.layout.item_invite_friend);
      sKeys.put("layout/item_manager_meeting_record_0", R.layout.item_manager_meeting_record);
      sKeys.put("layout/item_manager_reception_record_0", R.layout.item_manager_reception_record);
      sKeys.put("layout/item_meeting_record_join_player_0", R.layout.item_meeting_record_join_player);
      sKeys.put("layout/item_receptor_0", R.layout.item_receptor);
      sKeys.put("layout/item_receptor_employee_manager_0", R.layout.item_receptor_employee_manager);
      sKeys.put("layout/item_receptor_history_0", R.layout.item_receptor_history);
      sKeys.put("layout/item_receptor_manager_menu_0", R.layout.item_receptor_manager_menu);
      sKeys.put("layout/item_receptor_meeting_record_0", R.layout.item_receptor_meeting_record);
      sKeys.put("layout/item_receptor_menu_0", R.layout.item_receptor_menu);
      // Last of the 42 entries, one for each internal layout constant, so every layout that
      // getDataBinder can build can also be found from its tag.
      sKeys.put("layout/item_visitor_menu_0", R.layout.item_visitor_menu);
    }
  }
}
