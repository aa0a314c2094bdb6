/*
 * Drives the account screens end to end under Robolectric: login, password change with an SMS
 * code, editing the English name, changing the avatar through the album and crop screens, and
 * logout. Each test types into views and taps them, then checks toasts, the next started activity
 * and the state of the UserHelper singleton; login, start, waitFor, toast, nextStarted and server
 * come from ScreenTest. Tests that come back from the personal page keep a loaded HomeActivity
 * underneath through homeBelow and destroy it at the end. Native graphics let the crop screen
 * really decode the picked photo.
 */
package com.evdeza.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.app.mvp.ui.activity.ChangePwdActivity;
import com.evdeza.app.mvp.ui.activity.HomeActivity;
import com.evdeza.app.mvp.ui.activity.LoginActivity;
import com.evdeza.app.mvp.ui.activity.PersonalActivity;
import com.evdeza.app.mvp.ui.activity.UserEditActivity;
import com.vea.atoms.mvp.http.HeaderCreator;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.durban.DurbanActivity;
import com.yanzhenjie.durban.view.CropView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real pictures: the crop screen decodes and cuts the photo the user picked. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest extends ScreenTest {

    /** Taps a view and lets the main loop run (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        // Runs only main-loop work that is already due. Work posted with a delay needs the clock
        // moved, as the SMS countdown below does.
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Home under the personal page, loaded; destroyed at the end so it hears no later test's events. */
    private ActivityController<HomeActivity> homeBelow() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // An empty user name header means Home has not finished loading the user yet, so the wait
        // polls until it has text.
        waitFor(() -> text(home.get(), R.id.tv_username).length() > 0);
        return home;
    }

    @Test
    public void loginNeedsValidMobileAndPasswordThenOpensHome() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        TextView button = login.findViewById(R.id.btn_login);
        type(login, R.id.editPhone, "12800138000");
        type(login, R.id.et_pwd, "x");
        // With this number typed, the button stays unclickable although a password is present, so
        // the screen's own check refuses it.
        assertFalse(button.isClickable());
        type(login, R.id.editPhone, MOBILE);
        // Only the phone number changed, so the one-character password still passes the clickable
        // check and is left for the server to refuse.
        assertTrue(button.isClickable());

        tap(button);
        // The login call is asynchronous, so the error toast is polled for rather than read
        // straight away.
        waitFor(() -> "账号或密码错误".equals(toast()));
        // A refused login must not open any screen.
        assertNull(nextStarted(login));

        type(login, R.id.et_pwd, PASSWORD);
        tap(button);
        // Peeks rather than taking the intent, so nextStarted on the next line still finds it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextStarted(login));
        assertTrue(UserHelper.getInstance().isLogin());
        assertFalse(UserHelper.getInstance().getToken().isEmpty());

        // The forgotten-password link leads to the same ChangePwdActivity tested below.
        tap(login.findViewById(R.id.tv_forget_pwd));
        assertEquals(ChangePwdActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void passwordChangeWithSmsCodeLogsOut() throws Exception {
        login();
        ChangePwdActivity page = start(ChangePwdActivity.class, new Intent());
        TextView sms = page.findViewById(R.id.tvMsgCode);
        TextView confirm = page.findViewById(R.id.btn_confirm);
        tap(sms);
        // With no phone number the check fails locally, so the toast is already there without
        // waiting.
        assertEquals("请输入手机号", toast());

        type(page, R.id.et_phone, MOBILE);
        tap(sms);
        waitFor(() -> "验证码已发送，请注意查收".equals(toast()));
        // After sending, the button counts down from 60 seconds.
        assertEquals("已发送(60)", sms.getText().toString());
        // Moving the clock 61 seconds lets the countdown run out, and the button label returns.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("验证码", sms.getText().toString());

        // Types the code the test server issued for this number.
        type(page, R.id.et_msgCode, server.smsCode(MOBILE));
        type(page, R.id.et_pwd, PASSWORD);
        // The confirmation field is still empty here, so the button stays unclickable.
        assertFalse(confirm.isClickable());
        type(page, R.id.et_pwd_confirm, PASSWORD + "0");
        tap(confirm);
        // Mismatched passwords make the button clickable, but the mismatch is caught on the device
        // with an immediate toast.
        assertEquals("两次密码不一致，请确认密码", toast());

        type(page, R.id.et_pwd_confirm, PASSWORD);
        tap(confirm);
        waitFor(() -> "修改成功".equals(toast()));
        // A successful change uses up the code on the server and logs the user out, which sends
        // them back to login.
        assertNull(server.smsCode(MOBILE));
        assertFalse(UserHelper.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted(page));
    }

    @Test
    public void personalPageEditsEnglishNameAndHomeReloads() throws Exception {
        login();
        // The original English name is read before any edit, so every later check compares against
        // it.
        String ename = UserHelper.getInstance().getUser().getEname();
        ActivityController<HomeActivity> home = homeBelow();
        PersonalActivity page = start(PersonalActivity.class, new Intent());
        assertEquals(MOBILE, text(page, R.id.tvMobile));
        assertEquals(UserHelper.getInstance().getUser().getName(), text(page, R.id.tvName));
        assertEquals(ename, text(page, R.id.tvEName));
        tap(page.findViewById(R.id.clChangePwd));
        assertEquals(ChangePwdActivity.class.getName(), nextStarted(page));

        tap(page.findViewById(R.id.clEName));
        // The editor is opened for a result; the test starts it itself from the captured intent.
        ShadowActivity.IntentForResult forEdit = shadowOf(page).getNextStartedActivityForResult();
        UserEditActivity editor = start(UserEditActivity.class, forEdit.intent);
        assertEquals("英文名", text(editor, R.id.toolbar_title));
        assertEquals(ename, text(editor, R.id.et_name));
        tap(editor.findViewById(R.id.tv_rightBtn));
        // Saving the unchanged name is refused.
        assertEquals("您没有进行修改", toast());
        tap(editor.findViewById(R.id.iv_clear));
        tap(editor.findViewById(R.id.tv_rightBtn));
        // After the clear button empties the field, saving is refused with a different message.
        assertEquals("请输入英文名", toast());
        type(editor, R.id.et_name, ename + "1");
        tap(editor.findViewById(R.id.tv_rightBtn));
        assertTrue(editor.isFinishing());

        // Hands the editor's result to the personal page by hand, the way returning from the
        // editor would deliver it.
        shadowOf(page).receiveResult(forEdit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor(() -> "修改成功".equals(toast()));
        assertEquals(ename + "1", text(page, R.id.tvEName));
        // The page already shows the new name, but the stored user still holds the old one at this
        // point.
        assertEquals(ename, UserHelper.getInstance().getUser().getEname());
        tap(page.findViewById(R.id.clEName));
        // The next edit starts from the name now shown, not the stored one.
        assertEquals(ename + "1", shadowOf(page).getNextStartedActivityForResult().intent
                .getStringExtra(PersonalActivity.EXTRA_EDIT_CONTENT));
        page.onBackPressed();
        // The stored user still had the old name just before, so the new one is awaited after
        // going back.
        waitFor(() -> (ename + "1").equals(UserHelper.getInstance().getUser().getEname()));
        home.destroy();
    }

    @Test
    public void avatarOpensAlbumAndTheCropIsUploadedAndSaved() throws Exception {
        login();
        String avatar = UserHelper.getInstance().getUser().getAvatar();
        ActivityController<HomeActivity> home = homeBelow();
        PersonalActivity page = start(PersonalActivity.class, new Intent());
        // Permissions are granted before the tap, so the avatar tap goes straight on to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        tap(page.findViewById(R.id.clAvatar));
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(AlbumActivity.class.getName(), nextStarted(page));

        AlbumFile picked = new AlbumFile();
        // The path is relative to the working directory of the test run.
        picked.setPath(new File("stubs/data/media/orange.png").getAbsolutePath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        // Reports the pick through the album's result callback, as if the user had chosen this
        // photo.
        AlbumActivity.sResult.onAction(result);
        Intent toCrop = shadowOf(page).getNextStartedActivityForResult().intent;
        DurbanActivity cropper = start(DurbanActivity.class, toCrop);
        CropView crop = cropper.findViewById(com.yanzhenjie.durban.R.id.crop_view);
        // The crop screen decodes the photo asynchronously; cropping before the drawable exists
        // would have nothing to cut.
        waitFor(() -> crop.getCropImageView().getDrawable() != null);
        shadowOf(cropper).clickMenuItem(com.yanzhenjie.durban.R.id.menu_action_ok);
        waitFor(cropper::isFinishing);
        // The crop result goes back to the personal page the same way the editor's did.
        shadowOf(page).receiveResult(toCrop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitFor(() -> "修改成功".equals(toast()));
        page.onBackPressed();
        waitFor(() -> !avatar.equals(UserHelper.getInstance().getUser().getAvatar()));
        File cropped = new File(Durban.parseResult(shadowOf(cropper).getResultIntent()).get(0));
        String url = UserHelper.getInstance().getUser().getAvatar();
        // Downloads the new avatar URL and compares it byte for byte with the cropped file, so the
        // server must hold exactly the uploaded crop.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
        home.destroy();
    }

    @Test
    public void logoutAfterConfirmReturnsToLogin() throws Exception {
        login();
        PersonalActivity page = start(PersonalActivity.class, new Intent());
        tap(page.findViewById(R.id.btnLoginout));
        // Logout asks for confirmation in a dialog first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.tv_logout));
        waitFor(() -> !UserHelper.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted(page));
        // Logout also empties the stored token.
        assertTrue(UserHelper.getInstance().getToken().isEmpty());
    }

    @Test
    public void logoutAlsoDropsTheRequestHeaderToken() throws Exception {
        login();
        UserHelper.getInstance().logout();
        // UserHelper's logout alone must also empty the token in the request header creator.
        assertEquals("", HeaderCreator.getInstance().getToken());
    }
}
