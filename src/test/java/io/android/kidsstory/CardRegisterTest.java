/*
 * Tests card registration on the child's tag info screen end to end, where each registration or
 * removal must land both in the local Person record and in the fake server's person JSON. The
 * main-board taps check that a registered key finds the child and a removed key does not. The
 * steps run in one fixed order: the spare key 0012345676 is registered to P006, tapped, removed,
 * tapped again, and then reused for P001's replacement. openTagInfo and onTop are shared helpers;
 * other tests may call them because they are static and package-visible.
 */
package io.android.kidsstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.activity.PersonalTagInfoActivity;
import garvebex.activity.RegisterCardActivity;
import garvebex.fragment.PopupRegisterBeaconCheckFragment;
import garvebex.fragment.PopupUnregisterCompleteFragment;
import garvebex.fragment.PopupUnregisterTagFragment;
import garvebex.fragment.PopupUnregisterTagCheckFragment;
import garvebex.model.KizCardInfo;
import garvebex.util.Util;
import io.android.textory.model.person.Person;

/**
 * Jobs 11 and 12: a card registered on RegisterCardActivity is on the child, locally and on the server, and a tap on
 * the main board then finds the child; unregistered, the card no longer does; a child's card is replaced.
 */
@RunWith(RobolectricTestRunner.class)
public class CardRegisterTest {
    @Test
    public void registeredCardFindsTheChildAndUnregisteredNoLonger() throws Exception {
        // One AppRun is used for the whole method, so the local records, the fake server and the
        // started activities carry over from each step to the next.
        AppRun run = new AppRun();
        Activity main = run.mainBoard();

        // The second argument picks which child's screen opens; P006 starts with no card, so the
        // register button goes straight to RegisterCardActivity without a confirm popup.
        Activity tagInfo = openTagInfo(run, "P006"); // 강서연, no card
        tagInfo.findViewById(R.id.PersonalTagInfoBtnRegister).performClick();
        Activity register = run.next();
        assertTrue(register instanceof RegisterCardActivity);
        CardTapTest.tap(register, "0012345676"); // the spare card KC006
        // The check waits for both the local card and the server copy, because the assertions
        // below read both.
        AppRun.waitFor(() -> Person.fetchByPersonId("P006").getKizCardInfo() != null && run.server.person("P006").has("kizCardInfo"));
        AppRun.idle(300);
        assertEquals("0012345676", ((TextView) register.findViewById(R.id.CustomNfcTagDetectInfoTvNfcID)).getText().toString());
        KizCardInfo card = Person.fetchByPersonId("P006").getKizCardInfo();
        assertEquals("KC006", card.realmGet$mKizCardId());
        assertTrue(card.realmGet$mKeys().contains("0012345676"));
        JsonObject stored = run.server.person("P006").getAsJsonObject("kizCardInfo");
        assertEquals("KC006", stored.get("kizCardId").getAsString());
        assertEquals("0012345676", stored.getAsJsonArray("keys").get(0).getAsString());

        // Back on the register screen must refresh the tag info screen's card field with the newly
        // stored key.
        register.findViewById(R.id.RegisterNfcIconBack).performClick();
        assertEquals("0012345676", ((TextView) tagInfo.findViewById(R.id.TagInfoTvCard)).getText().toString());
        tagInfo.findViewById(R.id.PersonalTagInfoIconBack).performClick();
        assertTrue(register.isFinishing() && tagInfo.isFinishing());
        // The main board's tap handling may read the running task's top activity, so the board is
        // reported on top before each tap made on it.
        onTop(main);
        CardTapTest.tap(main, "0012345676");
        // A recognised key marks the child as arrived in the shared student data.
        assertEquals("STATE_ATTEND", Singleton.getInstance().getAllStudentData().get("P006").getAttendStatus());

        FragmentActivity again = (FragmentActivity) openTagInfo(run, "P006");
        again.findViewById(R.id.PersonalTagInfoBtnUnRegister).performClick();
        AppRun.idle(200);
        // The popups are looked up by their class name as the fragment tag.
        DialogFragment check = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag(PopupUnregisterTagCheckFragment.class.getName());
        check.getDialog().findViewById(R.id.PopupUnRegisterTagCheckBtnOk).performClick();
        AppRun.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag(PopupUnregisterCompleteFragment.class.getName()) != null);
        assertNull(Person.fetchByPersonId("P006").getKizCardInfo());
        assertFalse(run.server.person("P006").has("kizCardInfo"));
        // After removal, the card field shows the screen's no-card text instead of a key.
        assertEquals("없음", ((TextView) again.findViewById(R.id.TagInfoTvCard)).getText().toString());

        again.findViewById(R.id.PersonalTagInfoIconBack).performClick();
        onTop(main);
        CardTapTest.tap(main, "0012345676");
        // The same key now gets the unregistered-card message in the latest dialog instead of an
        // attendance change.
        assertEquals("미등록 카드", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.PopupDefaultCheckText)).getText().toString());

        // replacing a child's card: 등록 → confirm clears the old card, then RegisterCardActivity takes the new one
        FragmentActivity holder = (FragmentActivity) openTagInfo(run, "P001");
        holder.findViewById(R.id.PersonalTagInfoBtnRegister).performClick();
        AppRun.idle(200);
        // P001 already holds a card, so the register button first shows a confirm popup rather
        // than the register screen.
        DialogFragment replace = (DialogFragment) holder.getSupportFragmentManager().findFragmentByTag(PopupRegisterBeaconCheckFragment.class.getName());
        replace.getDialog().findViewById(R.id.PopupRegisterNfcCheckBtnOk).performClick();
        AppRun.waitFor(() -> holder.getSupportFragmentManager().findFragmentByTag(PopupUnregisterCompleteFragment.class.getName()) != null);
        // The old card is gone from the server before the new key is tapped, and only then does
        // the register screen open.
        assertFalse(run.server.person("P001").has("kizCardInfo"));
        Activity replacement = run.next();
        assertTrue(replacement instanceof RegisterCardActivity);
        CardTapTest.tap(replacement, "0012345676");
        AppRun.waitFor(() -> Person.fetchByPersonId("P001").getKizCardInfo() != null && run.server.person("P001").has("kizCardInfo"));
        // The key freed from P006 is accepted for P001 and keeps its card id KC006.
        assertEquals("KC006", Person.fetchByPersonId("P001").getKizCardInfo().realmGet$mKizCardId());

        // unregistering only the card (card2) of a child with two keys keeps the other one
        FragmentActivity both = (FragmentActivity) openTagInfo(run, "P003");
        // The unregister choice popup is shown directly for P003, who holds two keys, instead of
        // through a button.
        PopupUnregisterTagFragment.newInstance(Singleton.getInstance().getAllStudentData().get("P003")).show(both.getSupportFragmentManager(), PopupUnregisterTagFragment.class.getName());
        AppRun.idle(200);
        ManualScreens.click(ManualScreens.popup(both, "PopupUnregisterTagFragment"), R.id.PopupUnregisterTagBtnNfc);
        ManualScreens.click(ManualScreens.popup(both, "PopupUnregisterTagCheckFragment"), R.id.PopupUnRegisterTagCheckBtnOk);
        AppRun.waitFor(() -> both.getSupportFragmentManager().findFragmentByTag(PopupUnregisterCompleteFragment.class.getName()) != null);
        // Removing the card option drops only its key, so 0012345673 remains, both locally and in
        // the server JSON.
        assertEquals(Collections.singletonList("0012345673"), Person.fetchByPersonId("P003").getKizCardInfo().realmGet$mKeys());
        assertEquals("[\"0012345673\"]", run.server.person("P003").getAsJsonObject("kizCardInfo").getAsJsonArray("keys").toString());
    }

    /** Opens a child's tag info as AllTagInfoActivity's grid does (its class's children by name, the child's place). */
    static Activity openTagInfo(AppRun run, String personId) throws Exception {
        BaseDataType child = Singleton.getInstance().getAllStudentData().get(personId);
        // Builds the same list the grid shows: the IDs of the child's age and class, turned into
        // data objects and sorted by name.
        ArrayList<BaseDataType> grid = Util.SortName(Util.IDListToDataList(Util.getStudentByClass(child.getStudentAge(), child.getStudentClass())));
        int position = 0;
        while (!grid.get(position).getStudentID().equals(personId)) position++;
        PersonalTagInfoActivity.createInstance(run.app, grid, position);
        // Returns the activity that createInstance started, taken from the run.
        return run.next();
    }

    /** Reports the activity the user is back on as the running task's top, as a device would. */
    static void onTop(Activity activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        // Replaces the shadow ActivityManager's task list with this single task, so any earlier
        // top activity is forgotten.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }
}
