package com.talratra.guang.pack.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyDialogTest {

    private final List<String> choices = new ArrayList<>();

    private static void click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreeRunsOnlyTheAgreeAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PrivacyPolicyDialog(activity).show(() -> choices.add("agree"), () -> choices.add("disagree"));

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertFalse("only a choice closes it", shadowOf(dialog).isCancelable());

        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("agree"), choices);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void revokeRunsTheRevokeActionAndCancelDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RevokePrivacyPolicyDialog.show(activity, () -> choices.add("cancel"), () -> choices.add("revoke"));
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("cancel"), choices);

        RevokePrivacyPolicyDialog.show(activity, () -> choices.add("cancel"), () -> choices.add("revoke"));
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("cancel", "revoke"), choices);
    }
}
