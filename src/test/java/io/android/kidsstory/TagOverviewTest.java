/*
 * Walks from the main board through settings and the class picker into the tag overview of one
 * class, then into one child's tag screen. Each screen is reached by clicking a view and taking
 * the next started activity from AppRun. Rows are found by their text through ManualScreens.row.
 * Overview cells are told apart by the drawable resource their background was created from. The
 * personal screen is read as one joined string of name, age / class and card.
 */
package io.android.kidsstory;

import static io.android.kidsstory.AppRun.text;
import static io.android.kidsstory.ManualScreens.click;
import static io.android.kidsstory.ManualScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvebex.activity.AllTagInfoActivity;
import garvebex.activity.ClassSelectActivity;
import garvebex.activity.PersonalTagInfoActivity;

/**
 * Settings → "add tag" → a class → its children, each marked with a card (O) or without (X) → one child's
 * card, and the previous / next child of the class.
 */
@RunWith(RobolectricTestRunner.class)
public class TagOverviewTest {
    @Test
    public void showsWhichChildrenHaveCards() throws Exception {
        AppRun run = new AppRun();
        Activity main = run.mainBoard();
        click(main.findViewById(R.id.MainBtnSettings));
        Activity settings = run.next();
        click(settings.findViewById(R.id.SettingAddTag));
        Activity select = run.next();
        assertTrue(select instanceof ClassSelectActivity);
        // The top bar picks the age first. The class list then shows that age's classes, and the
        // class row's select button opens the overview.
        click(row(select, R.id.ClassSelectBarRec, "7"));
        click(row(select, R.id.ClassSelectRec, "별님반").findViewById(R.id.ClassSelectRecItemSelect));
        Activity tags = run.next();
        assertTrue(tags instanceof AllTagInfoActivity);

        assertEquals(R.drawable.ic_kiz_all_tag_info_item_o, mark(tags, "정민준"));
        assertEquals(R.drawable.ic_kiz_all_tag_info_item_x, mark(tags, "강서연"));

        click(row(tags, R.id.AllTagInfoRec, "정민준"));
        Activity personal = run.next();
        assertTrue(personal instanceof PersonalTagInfoActivity);
        assertEquals("정민준 7 / 별님반 0012345675", shown(personal));
        // A height above zero shows the name view was laid out, not only given text.
        assertTrue(personal.findViewById(R.id.CustomTagInfoTvName).getHeight() > 0);
        click(personal.findViewById(R.id.CustomTagInfoIconPrev));
        // Prev moves to the class's other child, who has no card, so the card field shows its
        // no-card text. Next returns to the first child.
        assertEquals("강서연 7 / 별님반 없음", shown(personal));
        click(personal.findViewById(R.id.CustomTagInfoIconNext));
        assertEquals("정민준 7 / 별님반 0012345675", shown(personal));

        click(tags.findViewById(R.id.AllTagInfoIconHome));
        AppRun.idle(100);
        // The home icon finishes the overview. Idling lets the click's posted work run before the
        // check.
        assertTrue(tags.isFinishing());
    }

    /** The picture (drawable) the child's cell of the overview shows. */
    private static int mark(Activity tags, String name) {
        // The shadow drawable records the resource id the background was created from, which is
        // the O or X picture.
        return shadowOf(row(tags, R.id.AllTagInfoRec, name).findViewById(R.id.AllTagInfoItemBody).getBackground()).getCreatedFromResId();
    }

    private static String shown(Activity personal) {
        return text(personal, R.id.CustomTagInfoTvName) + " " + text(personal, R.id.CustomTagInfoTvAgeClass) + " " + text(personal, R.id.TagInfoTvCard);
    }
}
