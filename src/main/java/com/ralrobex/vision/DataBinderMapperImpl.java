/*
 * Returns data-binding objects for this module's layouts. Given a layout resource id and an
 * inflated root view, it builds the matching ...BindingImpl instance; given a root tag string, it
 * returns the layout resource id. Two tables drive this: INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a small local number for the switch in getDataBinder, and InnerLayoutIdLookup
 * maps a tag string back to a resource id for getLayoutId. Each layout must appear consistently in
 * the constants, both tables and the switch, and the root view's tag must equal the expected
 * string or construction fails. collectDependencies returns three further mappers from other
 * packages.
 */
package com.ralrobex.vision;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.vision.databinding.ActivityAboutLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityApplyEyeOneLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityApplyEyeTwoLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityAttentionLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityCertificationBindingImpl;
import com.ralrobex.vision.databinding.ActivityCertificationEnterpriseBindingImpl;
import com.ralrobex.vision.databinding.ActivityCertificationFaceVerifyBindingImpl;
import com.ralrobex.vision.databinding.ActivityCertificationPersonalBindingImpl;
import com.ralrobex.vision.databinding.ActivityEditPersonInfoLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityEyeFocesAllBindingImpl;
import com.ralrobex.vision.databinding.ActivityEyePersonEditLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityEyePersonLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityEyeReleaseBindingImpl;
import com.ralrobex.vision.databinding.ActivityEyeReleaseVisibleBindingImpl;
import com.ralrobex.vision.databinding.ActivityImprovePersonalInfoBindingImpl;
import com.ralrobex.vision.databinding.ActivityInfoBindingImpl;
import com.ralrobex.vision.databinding.ActivityInfoImgLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityLoginBindingImpl;
import com.ralrobex.vision.databinding.ActivityMainBindingImpl;
import com.ralrobex.vision.databinding.ActivityMessageLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityMessageListLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityMineCollectionLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityMineCommentLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityMineFeedBackLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityMineHistoryLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityMineIntegralLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityMinePersonPageLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityMineSystemDetailsBindingImpl;
import com.ralrobex.vision.databinding.ActivityMineSystemListBindingImpl;
import com.ralrobex.vision.databinding.ActivityModifyNickNameLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityReportBindingImpl;
import com.ralrobex.vision.databinding.ActivitySearchBindingImpl;
import com.ralrobex.vision.databinding.ActivitySplashBindingImpl;
import com.ralrobex.vision.databinding.ActivityTestLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityUserAgreePrivacyLayoutBindingImpl;
import com.ralrobex.vision.databinding.ActivityVideoPlayBindingImpl;
import com.ralrobex.vision.databinding.AppUpdateLayoutBindingImpl;
import com.ralrobex.vision.databinding.DialogCommentBindingImpl;
import com.ralrobex.vision.databinding.DialogDeleteCommentLayoutBindingImpl;
import com.ralrobex.vision.databinding.DialogEyeSortPickerLayoutBindingImpl;
import com.ralrobex.vision.databinding.DialogGenderLayoutBindingImpl;
import com.ralrobex.vision.databinding.DialogHomeChannelSettingLayoutBindingImpl;
import com.ralrobex.vision.databinding.DialogLoginOutBindingImpl;
import com.ralrobex.vision.databinding.DialogSelectHeadImgBindingImpl;
import com.ralrobex.vision.databinding.DialogUserPrivacyLayoutBindingImpl;
import com.ralrobex.vision.databinding.FragmentCommentBindingImpl;
import com.ralrobex.vision.databinding.FragmentEyeAttentionBindingImpl;
import com.ralrobex.vision.databinding.FragmentEyeFocusAllBindingImpl;
import com.ralrobex.vision.databinding.FragmentEyeNumberLayoutBindingImpl;
import com.ralrobex.vision.databinding.FragmentEyePersonLayoutBindingImpl;
import com.ralrobex.vision.databinding.FragmentEyeRecommendBindingImpl;
import com.ralrobex.vision.databinding.FragmentEyeReleasePhotoBindingImpl;
import com.ralrobex.vision.databinding.FragmentEyeReleaseVideoBindingImpl;
import com.ralrobex.vision.databinding.FragmentFocusBindingImpl;
import com.ralrobex.vision.databinding.FragmentInfoCommonBindingImpl;
import com.ralrobex.vision.databinding.FragmentMineLayoutBindingImpl;
import com.ralrobex.vision.databinding.FragmentNewItemBindingImpl;
import com.ralrobex.vision.databinding.FragmentNewLayoutBindingImpl;
import com.ralrobex.vision.databinding.FragmentSearchAllBindingImpl;
import com.ralrobex.vision.databinding.FragmentVideoLayoutBindingImpl;
import com.ralrobex.vision.databinding.ItemBloggerAbortBindingImpl;
import com.ralrobex.vision.databinding.ItemFeedBackImgLayoutBindingImpl;
import com.ralrobex.vision.databinding.ItemMineIntegralLayoutBindingImpl;
import com.ralrobex.vision.databinding.ItemPhotoViewBindingImpl;
import com.ralrobex.vision.databinding.LayoutEyeAuditFailureBindingImpl;
import com.ralrobex.vision.databinding.LayoutEyeUnderReviewBindingImpl;
import com.ralrobex.vision.databinding.LayoutSearchEmptyBindingImpl;
import com.ralrobex.vision.databinding.LayoutSearchResultBindingImpl;
import com.ralrobex.vision.databinding.PublicShareBindingImpl;
import com.ralrobex.vision.databinding.PublicTitleBarBindingImpl;
import com.ralrobex.vision.databinding.PublicUserTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * There are no instance fields; all state lives in static tables that are filled once when the
 * class and its nested holders are loaded, and every method only reads them. Any instance
 * therefore behaves the same as any other. An unknown layout id or tag yields null or 0 rather
 * than an exception. A known layout whose root view has a missing or wrong tag throws instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, never 0, because SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder treats 0 as "not one of this module's layouts". The values run from 1
   * to 71 in the alphabetical order of the layout names. Each value must stay unique because they
   * are used as switch case labels, where a duplicate would not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTLAYOUT = 1;

  /**
   * activity_apply_eye_one_layout and activity_apply_eye_two_layout are separate entries, numbered
   * 2 and 3. Each has its own tag string and binding class, so a view inflated from one is
   * rejected if it is dispatched under the other's id.
   */
  private static final int LAYOUT_ACTIVITYAPPLYEYEONELAYOUT = 2;

  private static final int LAYOUT_ACTIVITYAPPLYEYETWOLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYATTENTIONLAYOUT = 4;

  /**
   * The four certification layouts take 5 to 8. The bare activity_certification sorts before its
   * suffixed variants, which is why it is 5 and activity_certification_enterprise is 6.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATION = 5;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONENTERPRISE = 6;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONFACEVERIFY = 7;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONPERSONAL = 8;

  private static final int LAYOUT_ACTIVITYEDITPERSONINFOLAYOUT = 9;

  /**
   * Numbered 10, this entry is distinct from fragment_eye_focus_all (48). Its resource name and
   * tag string are both spelled "foces", and those two spellings, not this constant's name, are
   * what the lookups compare.
   */
  private static final int LAYOUT_ACTIVITYEYEFOCESALL = 10;

  private static final int LAYOUT_ACTIVITYEYEPERSONEDITLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYEYEPERSONLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYEYERELEASE = 13;

  private static final int LAYOUT_ACTIVITYEYERELEASEVISIBLE = 14;

  private static final int LAYOUT_ACTIVITYIMPROVEPERSONALINFO = 15;

  /**
   * activity_info (16) and activity_info_img_layout (17) share a prefix but are matched as whole
   * strings and whole ids, so neither can be mistaken for the other.
   */
  private static final int LAYOUT_ACTIVITYINFO = 16;

  private static final int LAYOUT_ACTIVITYINFOIMGLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  /**
   * activity_main is number 19. Position in this list has no effect on lookup cost; dispatch goes
   * through the table lookup and then the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMESSAGELAYOUT = 20;

  private static final int LAYOUT_ACTIVITYMESSAGELISTLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYMINECOLLECTIONLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYMINECOMMENTLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYMINEFEEDBACKLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYMINEHISTORYLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYMINEINTEGRALLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYMINEPERSONPAGELAYOUT = 27;

  private static final int LAYOUT_ACTIVITYMINESYSTEMDETAILS = 28;

  private static final int LAYOUT_ACTIVITYMINESYSTEMLIST = 29;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAMELAYOUT = 30;

  private static final int LAYOUT_ACTIVITYREPORT = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSPLASH = 33;

  private static final int LAYOUT_ACTIVITYTESTLAYOUT = 34;

  private static final int LAYOUT_ACTIVITYUSERAGREEPRIVACYLAYOUT = 35;

  /**
   * The activity layouts end at 36. Numbers 37 to 71 continue the same sequence for the update,
   * dialog, fragment, item, layout_ and public layouts. The switch uses the numbers only as
   * labels, so their grouping carries no meaning beyond sort order.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 36;

  /**
   * Sorted by full resource name, app_update_layout falls between the activity_ names and the
   * dialog_ names, so it takes 37.
   */
  private static final int LAYOUT_APPUPDATELAYOUT = 37;

  /**
   * The eight dialog layouts occupy 38 through 45.
   */
  private static final int LAYOUT_DIALOGCOMMENT = 38;

  private static final int LAYOUT_DIALOGDELETECOMMENTLAYOUT = 39;

  private static final int LAYOUT_DIALOGEYESORTPICKERLAYOUT = 40;

  private static final int LAYOUT_DIALOGGENDERLAYOUT = 41;

  private static final int LAYOUT_DIALOGHOMECHANNELSETTINGLAYOUT = 42;

  private static final int LAYOUT_DIALOGLOGINOUT = 43;

  private static final int LAYOUT_DIALOGSELECTHEADIMG = 44;

  private static final int LAYOUT_DIALOGUSERPRIVACYLAYOUT = 45;

  /**
   * The fifteen fragment layouts take 46 through 60.
   */
  private static final int LAYOUT_FRAGMENTCOMMENT = 46;

  private static final int LAYOUT_FRAGMENTEYEATTENTION = 47;

  private static final int LAYOUT_FRAGMENTEYEFOCUSALL = 48;

  private static final int LAYOUT_FRAGMENTEYENUMBERLAYOUT = 49;

  private static final int LAYOUT_FRAGMENTEYEPERSONLAYOUT = 50;

  private static final int LAYOUT_FRAGMENTEYERECOMMEND = 51;

  private static final int LAYOUT_FRAGMENTEYERELEASEPHOTO = 52;

  private static final int LAYOUT_FRAGMENTEYERELEASEVIDEO = 53;

  private static final int LAYOUT_FRAGMENTFOCUS = 54;

  private static final int LAYOUT_FRAGMENTINFOCOMMON = 55;

  private static final int LAYOUT_FRAGMENTMINELAYOUT = 56;

  private static final int LAYOUT_FRAGMENTNEWITEM = 57;

  private static final int LAYOUT_FRAGMENTNEWLAYOUT = 58;

  private static final int LAYOUT_FRAGMENTSEARCHALL = 59;

  private static final int LAYOUT_FRAGMENTVIDEOLAYOUT = 60;

  /**
   * The four item layouts take 61 through 64.
   */
  private static final int LAYOUT_ITEMBLOGGERABORT = 61;

  private static final int LAYOUT_ITEMFEEDBACKIMGLAYOUT = 62;

  private static final int LAYOUT_ITEMMINEINTEGRALLAYOUT = 63;

  private static final int LAYOUT_ITEMPHOTOVIEW = 64;

  /**
   * The four layouts whose resource names begin with "layout_" take 65 through 68.
   */
  private static final int LAYOUT_LAYOUTEYEAUDITFAILURE = 65;

  private static final int LAYOUT_LAYOUTEYEUNDERREVIEW = 66;

  private static final int LAYOUT_LAYOUTSEARCHEMPTY = 67;

  private static final int LAYOUT_LAYOUTSEARCHRESULT = 68;

  /**
   * The three public layouts take 69 through 71.
   */
  private static final int LAYOUT_PUBLICSHARE = 69;

  private static final int LAYOUT_PUBLICTITLEBAR = 70;

  /**
   * 71 is both the highest number and the count of layouts. Both lookup tables below use it as
   * their initial capacity. That capacity is only a sizing hint: a larger count still works, but
   * the tables would grow as entries are added.
   */
  private static final int LAYOUT_PUBLICUSERTOP = 71;

  /**
   * Maps R.layout resource ids to the local numbers above. A SparseIntArray keeps its int keys in
   * a sorted array and answers get by binary search, so each lookup in getDataBinder takes at most
   * about seven comparisons for 71 keys (log2 71 is about 6.2) and involves no boxing. A missing
   * key reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once, in the static initializer, before any method can use the table. Each put pairs
    // one resource id with its local number. A layout left out here is never dispatched, even if
    // it has a case below: the lookup yields 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_about_layout, LAYOUT_ACTIVITYABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_apply_eye_one_layout, LAYOUT_ACTIVITYAPPLYEYEONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_apply_eye_two_layout, LAYOUT_ACTIVITYAPPLYEYETWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_attention_layout, LAYOUT_ACTIVITYATTENTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_certification_enterprise, LAYOUT_ACTIVITYCERTIFICATIONENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_certification_face_verify, LAYOUT_ACTIVITYCERTIFICATIONFACEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_certification_personal, LAYOUT_ACTIVITYCERTIFICATIONPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_edit_person_info_layout, LAYOUT_ACTIVITYEDITPERSONINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_eye_foces_all, LAYOUT_ACTIVITYEYEFOCESALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_eye_person_edit_layout, LAYOUT_ACTIVITYEYEPERSONEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_eye_person_layout, LAYOUT_ACTIVITYEYEPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_eye_release, LAYOUT_ACTIVITYEYERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_eye_release_visible, LAYOUT_ACTIVITYEYERELEASEVISIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_improve_personal_info, LAYOUT_ACTIVITYIMPROVEPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_info_img_layout, LAYOUT_ACTIVITYINFOIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_message_layout, LAYOUT_ACTIVITYMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_message_list_layout, LAYOUT_ACTIVITYMESSAGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_mine_collection_layout, LAYOUT_ACTIVITYMINECOLLECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_mine_comment_layout, LAYOUT_ACTIVITYMINECOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_mine_feed_back_layout, LAYOUT_ACTIVITYMINEFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_mine_history_layout, LAYOUT_ACTIVITYMINEHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_mine_integral_layout, LAYOUT_ACTIVITYMINEINTEGRALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_mine_person_page_layout, LAYOUT_ACTIVITYMINEPERSONPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_mine_system_details, LAYOUT_ACTIVITYMINESYSTEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_mine_system_list, LAYOUT_ACTIVITYMINESYSTEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_modify_nick_name_layout, LAYOUT_ACTIVITYMODIFYNICKNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_test_layout, LAYOUT_ACTIVITYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_user_agree_privacy_layout, LAYOUT_ACTIVITYUSERAGREEPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    // The order of puts does not affect results, because SparseIntArray keeps its keys sorted
    // whatever order they arrive in. A later put with an existing key replaces that key's value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.app_update_layout, LAYOUT_APPUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.dialog_delete_comment_layout, LAYOUT_DIALOGDELETECOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.dialog_eye_sort_picker_layout, LAYOUT_DIALOGEYESORTPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.dialog_gender_layout, LAYOUT_DIALOGGENDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.dialog_home_channel_setting_layout, LAYOUT_DIALOGHOMECHANNELSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.dialog_login_out, LAYOUT_DIALOGLOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.dialog_select_head_img, LAYOUT_DIALOGSELECTHEADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.dialog_user_privacy_layout, LAYOUT_DIALOGUSERPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_eye_attention, LAYOUT_FRAGMENTEYEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_eye_focus_all, LAYOUT_FRAGMENTEYEFOCUSALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_eye_number_layout, LAYOUT_FRAGMENTEYENUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_eye_person_layout, LAYOUT_FRAGMENTEYEPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_eye_recommend, LAYOUT_FRAGMENTEYERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_eye_release_photo, LAYOUT_FRAGMENTEYERELEASEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_eye_release_video, LAYOUT_FRAGMENTEYERELEASEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_focus, LAYOUT_FRAGMENTFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_info_common, LAYOUT_FRAGMENTINFOCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_new_item, LAYOUT_FRAGMENTNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_new_layout, LAYOUT_FRAGMENTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_search_all, LAYOUT_FRAGMENTSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.fragment_video_layout, LAYOUT_FRAGMENTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.item_blogger_abort, LAYOUT_ITEMBLOGGERABORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.item_feed_back_img_layout, LAYOUT_ITEMFEEDBACKIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.item_mine_integral_layout, LAYOUT_ITEMMINEINTEGRALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.item_photo_view, LAYOUT_ITEMPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.layout_eye_audit_failure, LAYOUT_LAYOUTEYEAUDITFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.layout_eye_under_review, LAYOUT_LAYOUTEYEUNDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.layout_search_empty, LAYOUT_LAYOUTSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.layout_search_result, LAYOUT_LAYOUTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.public_share, LAYOUT_PUBLICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.public_title_bar, LAYOUT_PUBLICTITLEBAR);
    // Last of the 71 entries. After this block the table holds exactly one local number for each
    // layout that getDataBinder can build.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrobex.vision.R.layout.public_user_top, LAYOUT_PUBLICUSERTOP);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local number and
   * returns null if the layout is not this module's. Otherwise it requires a tag on the view,
   * checks that the tag equals the exact string for that layout, and constructs the binding from
   * the given component and view. Example: R.layout.activity_login maps to 18, and a view tagged
   * "layout/activity_login_0" gets a new ActivityLoginBindingImpl. An id absent from the table
   * maps to 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // On a miss the lookup returns 0, the one value no constant uses.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are dispatched. The tag is not read for unknown layouts, so a view
    // from another module with no tag still gets null here instead of an exception.
    if(localizedLayoutId > 0) {
      // The root view's tag is the marker checked against each layout's expected string. It is
      // read once and used by whichever case runs.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before the switch, so no case below ever
      // compares against null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared by calling equals on the literal. A tag
      // that is not a String, or that differs in any character, fails the match, and that case
      // throws IllegalArgumentException naming the received tag. No case falls through: every
      // branch either returns or throws.
      switch(localizedLayoutId) {
        // For activity_about_layout (number 1), the root must carry the tag
        // "layout/activity_about_layout_0". A new ActivityAboutLayoutBindingImpl is then built
        // from the component and the view. Every later case follows the same pattern with its own
        // name and class.
        case  LAYOUT_ACTIVITYABOUTLAYOUT: {
          if ("layout/activity_about_layout_0".equals(tag)) {
            return new ActivityAboutLayoutBindingImpl(component, view);
          }
          // The message includes the tag's string form. For example, a view tagged
          // "layout/activity_login_0" but dispatched under this id would be reported with that
          // tag, which shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_about_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYEYEONELAYOUT: {
          if ("layout/activity_apply_eye_one_layout_0".equals(tag)) {
            return new ActivityApplyEyeOneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_eye_one_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYEYETWOLAYOUT: {
          if ("layout/activity_apply_eye_two_layout_0".equals(tag)) {
            return new ActivityApplyEyeTwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_eye_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENTIONLAYOUT: {
          if ("layout/activity_attention_layout_0".equals(tag)) {
            return new ActivityAttentionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention_layout is invalid. Received: " + tag);
        }
        // activity_certification and its three suffixed variants each check their own full tag. A
        // view tagged for activity_certification_personal but passed with the id of
        // activity_certification fails here.
        case  LAYOUT_ACTIVITYCERTIFICATION: {
          if ("layout/activity_certification_0".equals(tag)) {
            return new ActivityCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONENTERPRISE: {
          if ("layout/activity_certification_enterprise_0".equals(tag)) {
            return new ActivityCertificationEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONFACEVERIFY: {
          if ("layout/activity_certification_face_verify_0".equals(tag)) {
            return new ActivityCertificationFaceVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_face_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONPERSONAL: {
          if ("layout/activity_certification_personal_0".equals(tag)) {
            return new ActivityCertificationPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPERSONINFOLAYOUT: {
          if ("layout/activity_edit_person_info_layout_0".equals(tag)) {
            return new ActivityEditPersonInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_person_info_layout is invalid. Received: " + tag);
        }
        // The literal here must match the "foces" spelling used in the resource name and in
        // InnerLayoutIdLookup. Otherwise a correctly inflated view would be rejected.
        case  LAYOUT_ACTIVITYEYEFOCESALL: {
          if ("layout/activity_eye_foces_all_0".equals(tag)) {
            return new ActivityEyeFocesAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eye_foces_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEYEPERSONEDITLAYOUT: {
          if ("layout/activity_eye_person_edit_layout_0".equals(tag)) {
            return new ActivityEyePersonEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eye_person_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEYEPERSONLAYOUT: {
          if ("layout/activity_eye_person_layout_0".equals(tag)) {
            return new ActivityEyePersonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eye_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEYERELEASE: {
          if ("layout/activity_eye_release_0".equals(tag)) {
            return new ActivityEyeReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eye_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEYERELEASEVISIBLE: {
          if ("layout/activity_eye_release_visible_0".equals(tag)) {
            return new ActivityEyeReleaseVisibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eye_release_visible is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVEPERSONALINFO: {
          if ("layout/activity_improve_personal_info_0".equals(tag)) {
            return new ActivityImprovePersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOIMGLAYOUT: {
          if ("layout/activity_info_img_layout_0".equals(tag)) {
            return new ActivityInfoImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The component argument is handed to the constructor exactly as received. This method
        // neither inspects nor replaces it.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELAYOUT: {
          if ("layout/activity_message_layout_0".equals(tag)) {
            return new ActivityMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELISTLAYOUT: {
          if ("layout/activity_message_list_layout_0".equals(tag)) {
            return new ActivityMessageListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECOLLECTIONLAYOUT: {
          if ("layout/activity_mine_collection_layout_0".equals(tag)) {
            return new ActivityMineCollectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_collection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECOMMENTLAYOUT: {
          if ("layout/activity_mine_comment_layout_0".equals(tag)) {
            return new ActivityMineCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEFEEDBACKLAYOUT: {
          if ("layout/activity_mine_feed_back_layout_0".equals(tag)) {
            return new ActivityMineFeedBackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_feed_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEHISTORYLAYOUT: {
          if ("layout/activity_mine_history_layout_0".equals(tag)) {
            return new ActivityMineHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINTEGRALLAYOUT: {
          if ("layout/activity_mine_integral_layout_0".equals(tag)) {
            return new ActivityMineIntegralLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_integral_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEPERSONPAGELAYOUT: {
          if ("layout/activity_mine_person_page_layout_0".equals(tag)) {
            return new ActivityMinePersonPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_person_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESYSTEMDETAILS: {
          if ("layout/activity_mine_system_details_0".equals(tag)) {
            return new ActivityMineSystemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_system_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESYSTEMLIST: {
          if ("layout/activity_mine_system_list_0".equals(tag)) {
            return new ActivityMineSystemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_system_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNICKNAMELAYOUT: {
          if ("layout/activity_modify_nick_name_layout_0".equals(tag)) {
            return new ActivityModifyNickNameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_nick_name_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLAYOUT: {
          if ("layout/activity_test_layout_0".equals(tag)) {
            return new ActivityTestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEPRIVACYLAYOUT: {
          if ("layout/activity_user_agree_privacy_layout_0".equals(tag)) {
            return new ActivityUserAgreePrivacyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agree_privacy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // app_update_layout is handled like any activity layout: one tag, one binding class, and
        // an exception on mismatch.
        case  LAYOUT_APPUPDATELAYOUT: {
          if ("layout/app_update_layout_0".equals(tag)) {
            return new AppUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_update_layout is invalid. Received: " + tag);
        }
        // The dialog cases, 38 to 45, follow. Their roots are checked the same way, so a dialog
        // view needs the same tag as any other layout.
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECOMMENTLAYOUT: {
          if ("layout/dialog_delete_comment_layout_0".equals(tag)) {
            return new DialogDeleteCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEYESORTPICKERLAYOUT: {
          if ("layout/dialog_eye_sort_picker_layout_0".equals(tag)) {
            return new DialogEyeSortPickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_eye_sort_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENDERLAYOUT: {
          if ("layout/dialog_gender_layout_0".equals(tag)) {
            return new DialogGenderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMECHANNELSETTINGLAYOUT: {
          if ("layout/dialog_home_channel_setting_layout_0".equals(tag)) {
            return new DialogHomeChannelSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_channel_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINOUT: {
          if ("layout/dialog_login_out_0".equals(tag)) {
            return new DialogLoginOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_out is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTHEADIMG: {
          if ("layout/dialog_select_head_img_0".equals(tag)) {
            return new DialogSelectHeadImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_head_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPRIVACYLAYOUT: {
          if ("layout/dialog_user_privacy_layout_0".equals(tag)) {
            return new DialogUserPrivacyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_privacy_layout is invalid. Received: " + tag);
        }
        // The fragment cases, 46 to 60, follow, with the same single-string tag check.
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEYEATTENTION: {
          if ("layout/fragment_eye_attention_0".equals(tag)) {
            return new FragmentEyeAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eye_attention is invalid. Received: " + tag);
        }
        // fragment_eye_focus_all is spelled "focus", unlike the "foces" in activity_eye_foces_all.
        // Each case checks only its own spelling.
        case  LAYOUT_FRAGMENTEYEFOCUSALL: {
          if ("layout/fragment_eye_focus_all_0".equals(tag)) {
            return new FragmentEyeFocusAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eye_focus_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEYENUMBERLAYOUT: {
          if ("layout/fragment_eye_number_layout_0".equals(tag)) {
            return new FragmentEyeNumberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eye_number_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEYEPERSONLAYOUT: {
          if ("layout/fragment_eye_person_layout_0".equals(tag)) {
            return new FragmentEyePersonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eye_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEYERECOMMEND: {
          if ("layout/fragment_eye_recommend_0".equals(tag)) {
            return new FragmentEyeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eye_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEYERELEASEPHOTO: {
          if ("layout/fragment_eye_release_photo_0".equals(tag)) {
            return new FragmentEyeReleasePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eye_release_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEYERELEASEVIDEO: {
          if ("layout/fragment_eye_release_video_0".equals(tag)) {
            return new FragmentEyeReleaseVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eye_release_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOCUS: {
          if ("layout/fragment_focus_0".equals(tag)) {
            return new FragmentFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOCOMMON: {
          if ("layout/fragment_info_common_0".equals(tag)) {
            return new FragmentInfoCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINELAYOUT: {
          if ("layout/fragment_mine_layout_0".equals(tag)) {
            return new FragmentMineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
        }
        // fragment_new_item and fragment_new_layout are separate layouts with separate tags. Tags
        // are compared as whole strings, so a shared prefix never produces a match.
        case  LAYOUT_FRAGMENTNEWITEM: {
          if ("layout/fragment_new_item_0".equals(tag)) {
            return new FragmentNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWLAYOUT: {
          if ("layout/fragment_new_layout_0".equals(tag)) {
            return new FragmentNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHALL: {
          if ("layout/fragment_search_all_0".equals(tag)) {
            return new FragmentSearchAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLAYOUT: {
          if ("layout/fragment_video_layout_0".equals(tag)) {
            return new FragmentVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_layout is invalid. Received: " + tag);
        }
        // The item cases, 61 to 64, follow. Each item view must carry its own tag on its root to
        // be bound.
        case  LAYOUT_ITEMBLOGGERABORT: {
          if ("layout/item_blogger_abort_0".equals(tag)) {
            return new ItemBloggerAbortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blogger_abort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMGLAYOUT: {
          if ("layout/item_feed_back_img_layout_0".equals(tag)) {
            return new ItemFeedBackImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEINTEGRALLAYOUT: {
          if ("layout/item_mine_integral_layout_0".equals(tag)) {
            return new ItemMineIntegralLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_integral_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOVIEW: {
          if ("layout/item_photo_view_0".equals(tag)) {
            return new ItemPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_view is invalid. Received: " + tag);
        }
        // These resource names themselves begin with "layout_", so their tags read
        // "layout/layout_..._0". Both the "layout/" prefix and the full name must be present.
        case  LAYOUT_LAYOUTEYEAUDITFAILURE: {
          if ("layout/layout_eye_audit_failure_0".equals(tag)) {
            return new LayoutEyeAuditFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_eye_audit_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEYEUNDERREVIEW: {
          if ("layout/layout_eye_under_review_0".equals(tag)) {
            return new LayoutEyeUnderReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_eye_under_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHEMPTY: {
          if ("layout/layout_search_empty_0".equals(tag)) {
            return new LayoutSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHRESULT: {
          if ("layout/layout_search_result_0".equals(tag)) {
            return new LayoutSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_result is invalid. Received: " + tag);
        }
        // The public cases, 69 to 71, follow under the same rule.
        case  LAYOUT_PUBLICSHARE: {
          if ("layout/public_share_0".equals(tag)) {
            return new PublicShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_share is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICTITLEBAR: {
          if ("layout/public_title_bar_0".equals(tag)) {
            return new PublicTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_title_bar is invalid. Received: " + tag);
        }
        // This is the last case. After it, every number from 1 to 71 that the table can produce
        // has a branch.
        case  LAYOUT_PUBLICUSERTOP: {
          if ("layout/public_user_top_0".equals(tag)) {
            return new PublicUserTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_user_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every case returns or throws and every
    // number the table holds has a case. A null result tells the caller that this mapper does not
    // build that layout.
    return null;
  }

  /**
   * Variant for a root made of several views. It validates the array and the tag like the
   * single-view method, but its switch lists no case labels. For any input it therefore returns
   * null, or throws if a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table, and the same "0 means not found" convention, as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, even though nothing is built
      // afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, the switch does nothing for any number, and control reaches the return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag returns 0 directly,
   * without consulting the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds the same 71 strings that the switch compares against. A tag accepted by
    // getDataBinder therefore resolves to its resource id here; for example,
    // "layout/activity_main_0" gives R.layout.activity_main. An unknown string gets null from the
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the Integer is unboxed, because unboxing null would throw
    // NullPointerException. Returning 0 for "not found" matches the convention of the
    // SparseIntArray lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. Only id 0 is present, mapping to
   * "_all". Any other id returns null, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so two calls return distinct lists holding distinct mapper
   * objects. The capacity of 3 matches the three adds, and the list keeps them in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the AndroidX data binding base adapters mapper. The other two are mappers
    // named DataBinderMapperImpl in other packages, each created with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cybevia.android.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString touches it, not when the
   * outer class loads. The JVM runs a class's static initializer once, under the
   * class-initialization lock, so concurrent first calls all see the finished table.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry that follows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". This is the only entry, so every other id resolves to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, loaded on the first getLayoutId call that passes a
   * non-null tag. Like the other holder, its static initializer runs once under the
   * class-initialization lock.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 71 rounds up to 128 buckets. At the default load factor of
     * 0.75, the resize threshold is 96, so all 71 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Keys must match, character for character, the literals in getDataBinder's cases, and
      // values must be the same R.layout ids registered in INTERNAL_LAYOUT_ID_LOOKUP. Then
      // getLayoutId(tag) followed by getDataBinder with that id builds the right binding for a
      // view carrying that tag.
      sKeys.put("layout/activity_about_layout_0", com.ralrobex.vision.R.layout.activity_about_layout);
      sKeys.put("layout/activity_apply_eye_one_layout_0", com.ralrobex.vision.R.layout.activity_apply_eye_one_layout);
      sKeys.put("layout/activity_apply_eye_two_layout_0", com.ralrobex.vision.R.layout.activity_apply_eye_two_layout);
      sKeys.put("layout/activity_attention_layout_0", com.ralrobex.vision.R.layout.activity_attention_layout);
      sKeys.put("layout/activity_certification_0", com.ralrobex.vision.R.layout.activity_certification);
      sKeys.put("layout/activity_certification_enterprise_0", com.ralrobex.vision.R.layout.activity_certification_enterprise);
      sKeys.put("layout/activity_certification_face_verify_0", com.ralrobex.vision.R.layout.activity_certification_face_verify);
      sKeys.put("layout/activity_certification_personal_0", com.ralrobex.vision.R.layout.activity_certification_personal);
      sKeys.put("layout/activity_edit_person_info_layout_0", com.ralrobex.vision.R.layout.activity_edit_person_info_layout);
      sKeys.put("layout/activity_eye_foces_all_0", com.ralrobex.vision.R.layout.activity_eye_foces_all);
      sKeys.put("layout/activity_eye_person_edit_layout_0", com.ralrobex.vision.R.layout.activity_eye_person_edit_layout);
      sKeys.put("layout/activity_eye_person_layout_0", com.ralrobex.vision.R.layout.activity_eye_person_layout);
      sKeys.put("layout/activity_eye_release_0", com.ralrobex.vision.R.layout.activity_eye_release);
      sKeys.put("layout/activity_eye_release_visible_0", com.ralrobex.vision.R.layout.activity_eye_release_visible);
      sKeys.put("layout/activity_improve_personal_info_0", com.ralrobex.vision.R.layout.activity_improve_personal_info);
      // Keys are whole strings, so "layout/activity_info_0" and
      // "layout/activity_info_img_layout_0" never collide despite their shared prefix.
      sKeys.put("layout/activity_info_0", com.ralrobex.vision.R.layout.activity_info);
      sKeys.put("layout/activity_info_img_layout_0", com.ralrobex.vision.R.layout.activity_info_img_layout);
      sKeys.put("layout/activity_login_0", com.ralrobex.vision.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ralrobex.vision.R.layout.activity_main);
      sKeys.put("layout/activity_message_layout_0", com.ralrobex.vision.R.layout.activity_message_layout);
      sKeys.put("layout/activity_message_list_layout_0", com.ralrobex.vision.R.layout.activity_message_list_layout);
      sKeys.put("layout/activity_mine_collection_layout_0", com.ralrobex.vision.R.layout.activity_mine_collection_layout);
      sKeys.put("layout/activity_mine_comment_layout_0", com.ralrobex.vision.R.layout.activity_mine_comment_layout);
      sKeys.put("layout/activity_mine_feed_back_layout_0", com.ralrobex.vision.R.layout.activity_mine_feed_back_layout);
      sKeys.put("layout/activity_mine_history_layout_0", com.ralrobex.vision.R.layout.activity_mine_history_layout);
      sKeys.put("layout/activity_mine_integral_layout_0", com.ralrobex.vision.R.layout.activity_mine_integral_layout);
      sKeys.put("layout/activity_mine_person_page_layout_0", com.ralrobex.vision.R.layout.activity_mine_person_page_layout);
      sKeys.put("layout/activity_mine_system_details_0", com.ralrobex.vision.R.layout.activity_mine_system_details);
      sKeys.put("layout/activity_mine_system_list_0", com.ralrobex.vision.R.layout.activity_mine_system_list);
      sKeys.put("layout/activity_modify_nick_name_layout_0", com.ralrobex.vision.R.layout.activity_modify_nick_name_layout);
      sKeys.put("layout/activity_report_0", com.ralrobex.vision.R.layout.activity_report);
      sKeys.put("layout/activity_search_0", com.ralrobex.vision.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.ralrobex.vision.R.layout.activity_splash);
      sKeys.put("layout/activity_test_layout_0", com.ralrobex.vision.R.layout.activity_test_layout);
      sKeys.put("layout/activity_user_agree_privacy_layout_0", com.ralrobex.vision.R.layout.activity_user_agree_privacy_layout);
      sKeys.put("layout/activity_video_play_0", com.ralrobex.vision.R.layout.activity_video_play);
      // Like the switch, this map has no grouping beyond the names: app_update_layout sits between
      // the activity and dialog entries only because of sort order.
      sKeys.put("layout/app_update_layout_0", com.ralrobex.vision.R.layout.app_update_layout);
      sKeys.put("layout/dialog_comment_0", com.ralrobex.vision.R.layout.dialog_comment);
      sKeys.put("layout/dialog_delete_comment_layout_0", com.ralrobex.vision.R.layout.dialog_delete_comment_layout);
      sKeys.put("layout/dialog_eye_sort_picker_layout_0", com.ralrobex.vision.R.layout.dialog_eye_sort_picker_layout);
      sKeys.put("layout/dialog_gender_layout_0", com.ralrobex.vision.R.layout.dialog_gender_layout);
      sKeys.put("layout/dialog_home_channel_setting_layout_0", com.ralrobex.vision.R.layout.dialog_home_channel_setting_layout);
      sKeys.put("layout/dialog_login_out_0", com.ralrobex.vision.R.layout.dialog_login_out);
      sKeys.put("layout/dialog_select_head_img_0", com.ralrobex.vision.R.layout.dialog_select_head_img);
      sKeys.put("layout/dialog_user_privacy_layout_0", com.ralrobex.vision.R.layout.dialog_user_privacy_layout);
      // Fragment entries begin here. Each fragment root's tag resolves to its fragment layout id,
      // just as activity roots do.
      sKeys.put("layout/fragment_comment_0", com.ralrobex.vision.R.layout.fragment_comment);
      sKeys.put("layout/fragment_eye_attention_0", com.ralrobex.vision.R.layout.fragment_eye_attention);
      sKeys.put("layout/fragment_eye_focus_all_0", com.ralrobex.vision.R.layout.fragment_eye_focus_all);
      sKeys.put("layout/fragment_eye_number_layout_0", com.ralrobex.vision.R.layout.fragment_eye_number_layout);
      sKeys.put("layout/fragment_eye_person_layout_0", com.ralrobex.vision.R.layout.fragment_eye_person_layout);
      sKeys.put("layout/fragment_eye_recommend_0", com.ralrobex.vision.R.layout.fragment_eye_recommend);
      sKeys.put("layout/fragment_eye_release_photo_0", com.ralrobex.vision.R.layout.fragment_eye_release_photo);
      sKeys.put("layout/fragment_eye_release_video_0", com.ralrobex.vision.R.layout.fragment_eye_release_video);
      sKeys.put("layout/fragment_focus_0", com.ralrobex.vision.R.layout.fragment_focus);
      sKeys.put("layout/fragment_info_common_0", com.ralrobex.vision.R.layout.fragment_info_common);
      sKeys.put("layout/fragment_mine_layout_0", com.ralrobex.vision.R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_new_item_0", com.ralrobex.vision.R.layout.fragment_new_item);
      sKeys.put("layout/fragment_new_layout_0", com.ralrobex.vision.R.layout.fragment_new_layout);
      sKeys.put("layout/fragment_search_all_0", com.ralrobex.vision.R.layout.fragment_search_all);
      sKeys.put("layout/fragment_video_layout_0", com.ralrobex.vision.R.layout.fragment_video_layout);
      sKeys.put("layout/item_blogger_abort_0", com.ralrobex.vision.R.layout.item_blogger_abort);
      sKeys.put("layout/item_feed_back_img_layout_0", com.ralrobex.vision.R.layout.item_feed_back_img_layout);
      sKeys.put("layout/item_mine_integral_layout_0", com.ralrobex.vision.R.layout.item_mine_integral_layout);
      sKeys.put("layout/item_photo_view_0", com.ralrobex.vision.R.layout.item_photo_view);
      // For the layout_-prefixed names, the key contains "layout/" followed by the full resource
      // name, so the word appears twice.
      sKeys.put("layout/layout_eye_audit_failure_0", com.ralrobex.vision.R.layout.layout_eye_audit_failure);
      sKeys.put("layout/layout_eye_under_review_0", com.ralrobex.vision.R.layout.layout_eye_under_review);
      sKeys.put("layout/layout_search_empty_0", com.ralrobex.vision.R.layout.layout_search_empty);
      sKeys.put("layout/layout_search_result_0", com.ralrobex.vision.R.layout.layout_search_result);
      sKeys.put("layout/public_share_0", com.ralrobex.vision.R.layout.public_share);
      sKeys.put("layout/public_title_bar_0", com.ralrobex.vision.R.layout.public_title_bar);
      // HashMap.put replaces the value of an existing key. Each string here is distinct, so the
      // map ends with 71 entries, one for each case in getDataBinder.
      sKeys.put("layout/public_user_top_0", com.ralrobex.vision.R.layout.public_user_top);
    }
  }
}
