/*
 * Checks the invite-binding dialog opened from settings, in two rounds on the same dialog. First,
 * a code Server.state() does not know gets a refusal toast. Then a registered code shows the
 * inviter's masked phone and the code itself, and the same button, now relabelled, binds that
 * inviter to the signed-in user. The inviter is registered in mine.inviteCodes before any screen
 * opens, so the lookup can find it.
 */
package com.ds.mine.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.main.activity.MainActivity;
import com.ds.mine.MineTestCase;
import com.ds.mine.R;
import com.ds.mine.activity.SettingActivity;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settings, invite: an unknown code is refused; a known one is shown and, confirmed, bound. */
public class DriveInviteDialogTest extends MineTestCase {

    @Test
    public void inviteCodeIsCheckedThenBound() {
        String me = signIn();
        String inviter = Server.state().user("13900000001").id;
        // Maps ABC123 to the inviter's user id; ZZZ999 is deliberately left unmapped.
        Server.state().mine.inviteCodes.put("ABC123", inviter);
        MainActivity main = openMineTab();
        main.findViewById(R.id.iv_mine_setting).performClick();
        SettingActivity setting = open(SettingActivity.class);

        setting.findViewById(R.id.cl_mine_setting_invite_bind).performClick();
        // Lets the dialog show before getLatestDialog reads it.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = root(dialog);
        EditText code = root.findViewById(R.id.et_mine_invite_code);
        code.setText("ZZZ999");
        root.findViewById(R.id.tv_mine_invite_code_btn).performClick();
        waitUntil("the refusal", () -> toastShown("邀请码不存在"));

        // The same EditText and button are reused; the dialog stays open after the refusal.
        code.setText("ABC123");
        root.findViewById(R.id.tv_mine_invite_code_btn).performClick();
        TextView button = root.findViewById(R.id.tv_mine_invite_code_btn);
        TextView number = root.findViewById(R.id.tv_mine_invite_code_number);
        // Once the lookup returns, 13900000001 is shown masked as 139****0001.
        waitUntil("the inviter", () -> "139****0001".contentEquals(number.getText()));
        assertEquals("ABC123", ((TextView) root.findViewById(R.id.tv_mine_invite_code_code)).getText().toString());
        // the button now offers to set this user as the inviter
        assertEquals("设为邀请人", button.getText().toString());
        button.performClick();
        // The binding is checked on the server: boundInviters maps the signed-in user's id to the
        // inviter's id.
        waitUntil("the binding", () -> inviter.equals(Server.state().mine.boundInviters.get(me)));
        waitUntil("the toast", () -> toastShown("绑定邀请人成功"));
    }
}
