/*
 * Covers certification as reached from the mine tab's "publish" entry. Each test signs in with its
 * own token, so the status the backend holds for that account decides which screen opens.
 * publish() signs in, taps the entry on MainActivity's tab 3 and returns the started activity.
 * fillAndSubmit() and pick() walk the personal and enterprise forms, whose submit button is
 * enabled only once every field and the agreement box are set. The static flag
 * ZIMFacade.failNextVerify makes the next face verification fail, and tests sleep before tapping
 * "publish" again because repeat taps within a second are dropped.
 */
package com.ralrobex.vision.view.activity.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.luck.picture.lib.PictureSelectorActivity;
import com.ralrobex.vision.Phone;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.eye.ApplyEyeOneActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Certification from the mine tab's "publish", against the stand-in: status panels, personal with the face check, enterprise. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * One backend serves every test in the class; it is started before the first test and stopped
     * after the last.
     */
    @BeforeClass
    public static void start() {
        Phone.startBackend();
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    /** Signed in with the token, the mine tab's "publish" opens the certification screen the stand-in's status picks. */
    private static CertificationActivity publish(String token) {
        Phone.signIn(token);
        Phone.main(3).findViewById(R.id.mine_function_release).performClick();
        // The generic return is cast at the caller's assignment, so a status that opens a
        // different screen fails there with a ClassCastException.
        return Phone.next();
    }

    /**
     * Checks only the view's own visibility flag, unlike isShown, so panels are judged even when
     * an ancestor is hidden.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void screenFollowsTheStatusAndReviseReturnsToTheChoice() throws Exception {
        CertificationActivity none = publish("seed-token-6");
        // With no certification on record, only the choice panel shows.
        assertTrue(shown(none, R.id.certification_ll));
        assertFalse(shown(none, R.id.certification_review));

        CertificationActivity review = publish("seed-token-7");
        assertTrue(shown(review, R.id.certification_review));
        assertEquals("您提交的认证正在审核中...", text(review.findViewById(R.id.certification_review), R.id.tv_status));

        CertificationActivity rejected = publish("seed-token-8");
        View panel = rejected.findViewById(R.id.certification_rejection);
        assertTrue(shown(rejected, R.id.certification_rejection));
        assertFalse(shown(rejected, R.id.certification_ll));
        assertEquals("身份证照片不清晰", text(panel, R.id.tv_reason));
        // "Revise" swaps the rejection panel back for the choice of personal or enterprise.
        panel.findViewById(R.id.rbt_revise).performClick();
        assertTrue(shown(rejected, R.id.certification_ll));
        assertFalse(shown(rejected, R.id.certification_rejection));
    }

    @Test
    public void personalCertificationWithAPassedFaceCheckOpensTheApplyScreen() throws Exception {
        CertificationActivity choice = publish("seed-token-9");
        choice.findViewById(R.id.certification_personal_authentication_rcl).performClick();
        CertificationPersonalActivity personal = Phone.next();
        CertificationFaceVerifyActivity face = fillAndSubmit(personal, "张三");
        assertEquals("张三", ((TextView) face.findViewById(R.id.certification_face_name)).getText().toString());

        // The notice button runs the face check; when it passes, the next screen is the apply
        // screen and all three certification screens finish.
        face.findViewById(R.id.certification_face_notice_rtv).performClick();
        Activity next = Phone.next();
        assertTrue(next instanceof ApplyEyeOneActivity);
        assertTrue(face.isFinishing() && personal.isFinishing() && choice.isFinishing());
        // The certification is stored: "publish" now goes straight to the apply screen.
        Thread.sleep(1100); // the app's buttons drop taps for a second
        // The same signed-in account now skips certification entirely.
        Phone.main(3).findViewById(R.id.mine_function_release).performClick();
        assertTrue(Phone.next() instanceof ApplyEyeOneActivity);
    }

    @Test
    public void failedFaceCheckIsReportedAndShowsTheRejection() {
        CertificationActivity choice = publish("seed-token-11");
        choice.findViewById(R.id.certification_personal_authentication_rcl).performClick();
        CertificationFaceVerifyActivity face = fillAndSubmit(Phone.next(), "李四");

        // Set after the form is submitted, so that only the verification started by the next tap
        // fails.
        ZIMFacade.failNextVerify = true;
        face.findViewById(R.id.certification_face_notice_rtv).performClick();
        CertificationActivity rejected = Phone.next();
        assertEquals("认证失败，请重试", ShadowToast.getTextOfLatestToast());
        // The failure reopens CertificationActivity with the int extra "type" set to 3, and that
        // screen shows the rejection with a reason.
        assertEquals(3, rejected.getIntent().getIntExtra("type", 0));
        assertTrue(shown(rejected, R.id.certification_rejection));
        assertFalse(text(rejected.findViewById(R.id.certification_rejection), R.id.tv_reason).isEmpty());
    }

    @Test
    public void enterpriseUploadsThreeImagesAndGoesUnderReview() throws Exception {
        CertificationActivity choice = publish("seed-token-10");
        choice.findViewById(R.id.certification_enterprise_rcl).performClick();
        CertificationEnterpriseActivity e = Phone.next();
        View submit = e.findViewById(R.id.certification_enterprise_rtv);
        File photo = Phone.jpeg("licence.jpg");
        pick(e, R.id.certification_enterprise_front_cl, R.id.certification_enterprise_front_head, photo);
        pick(e, R.id.certification_enterprise_reverse_cl, R.id.certification_enterprise_reverse_head, photo);
        // The submit button stays disabled while any of the three images is missing.
        assertFalse(submit.isEnabled());
        pick(e, R.id.certification_enterprise_business_license_cl, R.id.certification_enterprise_business_license_head, photo);
        assertFalse("the agreement box is not ticked yet", submit.isEnabled());
        ((CheckBox) e.findViewById(R.id.certification_enterprise_check_box)).setChecked(true);
        assertTrue(submit.isEnabled());

        submit.performClick();
        CertificationActivity review = Phone.next();
        assertTrue(shown(review, R.id.certification_review));
        // Submitting opens a new certification screen in review and finishes both the choice and
        // enterprise screens.
        assertTrue(choice.isFinishing() && e.isFinishing());
        Thread.sleep(1100);
        // After the one-second tap guard, "publish" for the same token opens straight into review,
        // showing the submission was stored.
        assertTrue(shown(publish("seed-token-10"), R.id.certification_review));
    }

    private static CertificationFaceVerifyActivity fillAndSubmit(CertificationPersonalActivity p, String name) {
        View submit = p.findViewById(R.id.certification_personal_rtv);
        ((EditText) p.findViewById(R.id.certification_personal_real_name_edit)).setText(name);
        ((EditText) p.findViewById(R.id.certification_personal_id_card_edit)).setText("11010519491231002X");
        // Name and ID number alone do not enable submit; the agreement box must also be ticked.
        assertFalse("the agreement box is not ticked yet", submit.isEnabled());
        ((CheckBox) p.findViewById(R.id.certification_personal_check_box)).setChecked(true);
        assertTrue(submit.isEnabled());
        submit.performClick();
        return Phone.next();
    }

    /** Taps an image slot: the app opens the picture selector; the user picks the photo; the upload shows in the slot. */
    private static void pick(CertificationEnterpriseActivity e, int slot, int placeholder, File photo) throws Exception {
        // Phone.pick taps the slot, which must start the picture selector, and hands back the
        // photo.
        assertEquals(PictureSelectorActivity.class.getName(), Phone.pick(e.findViewById(slot), photo).getComponent().getClassName());
        // The slot's placeholder hides only once the upload has been answered; poll for up to 10
        // s.
        assertTrue("upload shown", Phone.until(() -> e.findViewById(placeholder).getVisibility() == View.GONE, 10000));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
