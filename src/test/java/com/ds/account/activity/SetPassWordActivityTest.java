/*
 * Checks the set-password screen's local rules. Save stays disabled below six characters, and the
 * eye takes the field off password masking. Six characters that include a symbol are refused with
 * the rule's toast.
 */
package com.ds.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;

import com.ds.account.AccountTestCase;

import org.junit.Test;

public class SetPassWordActivityTest extends AccountTestCase {

    /** Save is enabled from six characters; the eye unmasks the password. */
    @Test
    public void saveEnabledFromSixCharactersAndEyeUnmasks() {
        SetPassWordActivity screen = launchThenRoute("/account/setPassWord", SetPassWordActivity.class);
        // Five characters, one below the minimum.
        type(screen.etCommonSetPassword, "abc12");
        assertFalse(screen.btnCommonSave.isEnabled());
        type(screen.etCommonSetPassword, "abc123");
        assertTrue(screen.btnCommonSave.isEnabled());

        // The field starts masked.
        assertTrue(screen.etCommonSetPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(screen.ivCommonPasswordEye);
        assertFalse(screen.etCommonSetPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** Six characters that break the rule are refused with the rule. */
    @Test
    public void passwordBreakingTheRuleIsRefused() {
        SetPassWordActivity screen = launchThenRoute("/account/setPassWord", SetPassWordActivity.class);
        // Length six passes the enable check, but the exclamation mark is neither a letter nor a
        // digit, so the save is refused.
        type(screen.etCommonSetPassword, "abc12!");
        tap(screen.btnCommonSave);
        assertEquals("密码应为6-16位字母或数字", toast());
    }
}
