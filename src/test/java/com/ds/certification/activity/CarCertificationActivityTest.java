/*
 * Runs the car certification form end to end against the in-process server. Each case registers
 * the VIN with an engine number and a channel, adds a dealer, and opens the form by app link. The
 * shared helpers fill the form, feed the licence photo through the album result, and agree the
 * clause dialog. The result screen's buttons are then followed to the main car tab, the
 * pre-activation scan or the manual application. The engine number and channel set on registration
 * decide which outcome the server gives.
 */
package com.ds.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ds.certification.CertTestCase;
import com.ds.certification.R;
import com.ds.common.activity.ResultActivity;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.h5faceverify.AuthWebActivity;
import com.ds.main.activity.MainActivity;
import com.ds.server.Server;

import com.zhihu.matisse.MatisseConst;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The certification form by app link: no owner name is refused; the licence photo the OCR reads fills
 * owner, VIN and engine number (another file is refused); the clause of a connected car agreed, the
 * registered car is certified and "立即使用" opens the car tab; a car already bound fails.
 */
public class CarCertificationActivityTest extends CertTestCase {

    /**
     * The form is reached through the app link handler, not by a direct intent, so link routing is
     * covered too.
     */
    private static CarCertificationActivity openForm() {
        pause(600);
        assertTrue(LinkUtils.openLink("gmmc://app/certification/certification"));
        return started(CarCertificationActivity.class);
    }

    /**
     * Fills every field but the photo; pass an empty owner to trip the owner check.
     */
    private static void fill(CarCertificationActivity form, String owner) {
        form.rgSelect.check(R.id.rb_certification_owner_type_personal);
        form.eivOwnerName.setText(owner);
        form.eivVin.setText(VIN);
        form.eivEngine.setText("EN123456");
        form.eivCardName.setText("张三");
        form.eivCardNumber.setText("11010519491231002X");
        form.tvCardType.performClick();
        // Confirming the card-type picker unchanged leaves its first choice, which the first test
        // asserts is the ID card.
        root(ShadowDialog.getLatestDialog()).findViewById(R.id.tv_timer_confirm).performClick();
        idle();
        // The dealer chooser's answer.
        form.onClickConfirm("D001", "一号店", 1, 1, "上海", "上海");
        form.cbCardProtocol.setChecked(true);
    }

    /** Picks this file from the album for the licence photo (it is uploaded, then recognised). */
    private static void licencePhoto(CarCertificationActivity form, String name, String text) throws Exception {
        // The file's text is its whole content: the recognition step succeeds with a JSON body
        // carrying owner, vin and engine_num, and fails on anything else.
        File photo = new File(form.getCacheDir(), name);
        Files.write(photo.toPath(), text.getBytes(StandardCharsets.UTF_8));
        pause(600);
        form.findViewById(R.id.ll_certification_car_travel_photo).performClick();
        Intent[] album = new Intent[1];
        // Polls for the album intent the slot click launches; the one-element array lets the
        // lambda hand the intent back out.
        waitUntil("the album", () -> (album[0] = shadowOf(form).getNextStartedActivity()) != null);
        // Answers that intent as if the album returned this one file path under the Matisse
        // selection key.
        shadowOf(form).receiveResult(album[0], Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MatisseConst.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(photo.getPath()))));
    }

    /** Agrees to the clause once it shows; answers the page it showed. */
    private static String agreeClause() {
        // Waits until the latest dialog is showing and holds the agree button, since the clause
        // appears only after the submit request returns.
        waitUntil("the clause", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && root(ShadowDialog.getLatestDialog()).findViewById(R.id.btn_certification_clause_agree) != null);
        // Reads the clause page URL before agreeing, because agreeing dismisses the dialog.
        String page = shadowOf((WebView) root(ShadowDialog.getLatestDialog()).findViewById(R.id.wv_clause)).getLastLoadedUrl();
        root(ShadowDialog.getLatestDialog()).findViewById(R.id.btn_certification_clause_agree).performClick();
        return page;
    }

    @Test
    public void registeredCarCertifiedAfterTheClause() throws Exception {
        // Storage permissions are granted up front so the album can open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The user is signed in without a car, so the registered VIN is still free to certify.
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
        // Channel 1 with the same engine number the form sends is the case that certifies at once.
        Server.state().cert.registerCar(VIN, "EN123456", 1);
        Server.state().cert.dealers.put("D001", new String[]{"一号店", "02188880001"});
        startMain();
        CarCertificationActivity form = openForm();
        // An empty owner must stop the submit before any request is made.
        fill(form, "");
        assertEquals("身份证", form.tvCardType.getText().toString());
        form.findViewById(R.id.tv_certification_car_submit).performClick();
        waitUntil("no owner refused", () -> "请输入所有人名称".equals(CarSettingsTest.toast()));

        // The licence photo: a picture the OCR can't read, then one it reads (the owner filled in).
        licencePhoto(form, "licence.png", "not a licence");
        waitUntil("unreadable photo", () -> "ocr识别失败".equals(CarSettingsTest.toast()));
        // The VIN is cleared so the assertion below proves the recognised photo filled it back.
        form.eivVin.setText("");
        licencePhoto(form, "licence.json", "{\"owner\":\"张三\",\"vin\":\"" + VIN + "\",\"engine_num\":\"EN123456\"}");
        waitUntil("owner filled", () -> "张三".equals(form.eivOwnerName.getText().toString()));
        assertEquals(VIN, form.eivVin.getText().toString());
        assertEquals("EN123456", form.eivEngine.getText().toString());
        pause(600);
        form.findViewById(R.id.tv_certification_car_submit).performClick();
        // an electric car's clause: the LE agreement's page
        try (InputStream page = new URL(agreeClause()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>车辆隐私条款（LE）</title>"));
        }
        ResultActivity result = resultScreen();
        // Certification binds the car, so it now appears in the IoV car map.
        assertTrue(iov().cars.containsKey(VIN));
        // The first element of the stored car info is the dealer code chosen in the form.
        assertEquals("D001", Server.state().cert.carInfo.get(VIN)[0]);
        pause(600);
        click(result.getWindow().getDecorView(), result.getString(R.string.certification_car_success_use));
        // Tab index 1 of the main screen is the car tab.
        assertEquals(1, expectStarted(MainActivity.class).getIntExtra("tabIndex", -1));
    }

    @Test
    public void dgBoxCarCertifiedGoesToThePreActivationScanWithItsRealNamePage() throws Exception {
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
        // Channel 3 with a matching engine number leads to the pre-activation branch.
        ResultActivity result = submitted(3, "EN123456");
        pause(600);
        click(result.getWindow().getDecorView(), result.getString(R.string.certification_confirm));
        CarPreActiveScanActivity scan = started(CarPreActiveScanActivity.class);
        // The scan screen receives the channel and a real-name page URL ending in the car's VIN.
        assertEquals(3, scan.channel);
        assertTrue(String.valueOf(scan.realNameAuthUrl), String.valueOf(scan.realNameAuthUrl).endsWith("/realName/" + VIN));

        // 跳过, then the PIN saved: the car tab, and over it the real-name page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pause(600);
        // Skipping the scan leads to the PIN setup helper called next.
        scan.tvSkip.performClick();
        pinSet("123456");
        List<Intent> opened = new ArrayList<>();
        // Both the main screen and the face-verification page are started, in an order the test
        // doesn't rely on, so every started intent is drained into the list on each poll and the
        // list is searched.
        waitUntil("the real-name page", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                opened.add(i);
            }
            return opened.stream().anyMatch(i -> i.getComponent().getClassName().equals(AuthWebActivity.class.getName())
                    && scan.realNameAuthUrl.equals(i.getStringExtra("url")));
        });
        assertTrue(opened.stream().anyMatch(i -> i.getComponent().getClassName().equals(MainActivity.class.getName())
                && i.getIntExtra("tabIndex", -1) == 1));
        // the real-name service's page, titled with the car's VIN
        try (InputStream page = new URL(scan.realNameAuthUrl).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + VIN + "</title>"));
        }
    }

    @Test
    public void electricCarWithAnotherEngineNumberAppliesWithItsInvoice() {
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
        // 申请人工审核 from the form's refusal, then from the car list's record row: the application with the invoice slot
        ResultActivity refused = submitted(1, "EN654321");
        pause(600);
        // The left button opens the manual application; for an electric car it includes the
        // invoice slot.
        click(refused.getWindow().getDecorView(), refused.getString(R.string.certification_car_dialog_manual_left));
        assertTrue(started(CarCertificationApplyActivity.class).rlInvoice.isShown());
        pause(600);
        assertTrue(LinkUtils.openLink("gmmc://app/certification/carList"));
        CarListActivity list = started(CarListActivity.class);
        // The refused attempt is kept as one record in the user's car list.
        waitUntil("the record listed", () -> list.mineAdapter.getData().size() == 1);
        pause(600);
        // Tapping the record's picture reopens the manual-review result screen, whose left button
        // must lead to the same application.
        tapInRow(list.rvMineCar, 0, R.id.iv_certification_item_list_pic);
        ResultActivity manual = resultScreen();
        pause(600);
        click(manual.getWindow().getDecorView(), manual.getString(R.string.certification_car_dialog_manual_left));
        assertTrue(started(CarCertificationApplyActivity.class).rlInvoice.isShown());
    }

    @Test
    public void boundCarFails() {
        // The VIN is already bound to this user, so submitting it again must fail.
        signInWithCar(1);
        ResultActivity result = submitted(1, "EN123456");
        assertTrue(texts(result.getWindow().getDecorView()).contains(result.getString(R.string.certification_car_dialog_repeat)));
        // the form's dealer not stored (the car kept what it had)
        assertNull(Server.state().cert.carInfo.get(VIN)[0]);
    }

    /** The car of that channel registered with this engine number, the form filled from the app's start and sent, its clause agreed. */
    private ResultActivity submitted(int channel, String engineNo) {
        // Registers the car server-side first; submitted drives everything after the sign-in token
        // through to the result screen.
        Server.state().cert.registerCar(VIN, engineNo, channel);
        Server.state().cert.dealers.put("D001", new String[]{"一号店", "02188880001"});
        startMain();
        CarCertificationActivity form = openForm();
        fill(form, "张三");
        pause(600);
        form.findViewById(R.id.tv_certification_car_submit).performClick();
        agreeClause();
        return resultScreen();
    }
}
