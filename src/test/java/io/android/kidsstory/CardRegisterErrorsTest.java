/*
 * Opens P006's register-card screen and taps two cards the server refuses. Each error is read from
 * the latest dialog's text view. The test then checks that the card was stored neither locally nor
 * on the server, and that no people update was sent.
 */
package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import garvebex.Singleton;
import io.android.textory.model.person.Person;

/** Card registration refused by the server: a card it doesn't know and a card already on another child are not registered. */
@RunWith(RobolectricTestRunner.class)
public class CardRegisterErrorsTest {
    @Test
    public void unknownAndAlreadyRegisteredCardsShowTheirDialogs() throws Exception {
        AppRun run = new AppRun();
        run.mainBoard();
        Activity tagInfo = CardRegisterTest.openTagInfo(run, "P006");
        tagInfo.findViewById(R.id.PersonalTagInfoBtnRegister).performClick();
        Activity register = run.next();

        // The server answers asynchronously, so the error dialog is waited for rather than
        // expected right away.
        CardTapTest.tap(register, "0099999999"); // no such card on the server (404)
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("등록되어 있는 카드가 아닙니다.\n고객센터(0000-0000)로 문의해 주세요.", dialogText());
        ShadowDialog.getLatestDialog().dismiss();

        CardTapTest.tap(register, "0012345671"); // 김하늘's card (409)
        // getLatestDialog still returns the dismissed first dialog, so this waits for a showing
        // dialog instead of a non-null one.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        // The message names the child who already holds the card, read from the app's own data for
        // P001.
        assertEquals("이미 등록된 카드입니다.\n(반:해님반이름:" + Singleton.getInstance().getAllStudentData().get("P001").getStudentName() + ")",
                dialogText());

        // Gives any late response time to act before checking that nothing was stored.
        AppRun.idle(500);
        assertNull(Person.fetchByPersonId("P006").getKizCardInfo());
        assertFalse(run.server.person("P006").has("kizCardInfo"));
        assertFalse(run.server.requests().toString().contains("PUT /api/v3.0/peoples"));
    }

    /**
     * Every refusal dialog here shows its message in the PopupDefaultCheckText view.
     */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.PopupDefaultCheckText)).getText().toString();
    }
}
