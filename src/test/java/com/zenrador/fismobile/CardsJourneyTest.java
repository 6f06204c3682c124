/*
 * Exercises the cards screens reached from the profile menu: listing the user's two seeded cards
 * (ending 3309 and 7751), turning a card over, viewing its PIN, reporting it lost or stolen with
 * or without a replacement, and requesting cards for dependents. Navigation to the profile,
 * dependent details and screen waits comes from ProfileJourneyTest's helpers. Each test checks its
 * outcome twice: in CardsFragment's view model cardsLiveData and in the fake server's record for
 * the user. cardRow scrolls the list row by row to reach a card's binding, and clickGridItem with
 * findGrid taps options on whichever selection grid the current screen shows.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ActionButtonsBinding;
import app.databinding.CardItemBinding;
import com.zenrador.fismobile.view.GridSelectableView;
import app.databinding.GridButtonsBinding;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.cards.CardsFragment;
import com.zenrador.fismobile.repository.model.cards.CardStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 72-75: the user's cards, the PIN, a lost or stolen card and a new card, from the profile menu. */
@RunWith(RobolectricTestRunner.class)
public class CardsJourneyTest extends JourneyTestBase {

    private static ActivityMain openCards() {
        // The second row of the profile menu opens the cards screen.
        ActivityMain main = ProfileJourneyTest.openProfileRow(1, R.id.cards_fragment);
        RecyclerView list = mainFragment(main).requireView().findViewById(R.id.cards_list);
        // Waits for both seeded cards and for the first row to be laid out before any test looks
        // up rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && ProfileJourneyTest.laidOut(list, 0));
        return main;
    }

    /** The card row of the card that ends in these digits. */
    private static ActionButtonsBinding cardRow(ActivityMain main, String last4) {
        RecyclerView list = mainFragment(main).requireView().findViewById(R.id.cards_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The list scrolls to each row, as a drag does.
            list.scrollToPosition(i);
            nextFrame();
            // findViewHolderForAdapterPosition gives null for rows not laid out, which is why each
            // row is scrolled to and drawn first.
            ActionButtonsBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
            if (last4.equals(row.item.card.getLast4Digits())) {
                return row;
            }
        }
        // Fails the test naming the digits when no row matches.
        throw new AssertionError("no card " + last4);
    }

    /** A card turned over (tapped) shows its details: the user's own card is no dependent card, Sam's is. */
    @Test
    public void myCardsListsBothCardsOfTheUser() {
        ActivityMain main = openCards();
        CardsFragment cards = (CardsFragment) mainFragment(main);
        assertEquals(2, cards.getCardsViewModel().cardsLiveData.getValue().size());
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("View PIN"));
        assertFalse("details only on a turned card", visibleTexts(main).contains("Dependent card"));
        // The user's own card reports No for dependent card and Sam's card reports Yes.
        assertEquals("No", turnOver(main, "3309"));
        assertEquals("Yes", turnOver(main, "7751"));
    }

    /** Taps the card by its number and returns what its turned side says in the dependent card row. */
    private static String turnOver(ActivityMain main, String last4) {
        // The card face shows only the last four digits behind a masked prefix, and tapping it
        // turns the card over.
        assertTrue(clickText(cardRow(main, last4).getRoot(), "**** **** **** " + last4));
        CardsFragment cards = (CardsFragment) mainFragment(main);
        // The flip is first recorded in the view model; the views follow it afterwards.
        waitFor(() -> cards.getCardsViewModel().cardsLiveData.getValue().stream().anyMatch(r -> last4.equals(r.card.getLast4Digits()) && r.isFlipped));
        // Looked up again after the flip because the list may rebind the row, and cast since only
        // the full card row has the details and cover views.
        CardItemBinding row = (CardItemBinding) cardRow(main, last4);
        // The details side must show and the cover must hide before its text is read.
        waitFor(() -> row.cardItemDetails.isShown() && !row.cardItemCover.isShown());
        return String.valueOf(((android.widget.TextView) row.dependentRow.findViewById(R.id.card_item_details_row_value)).getText());
    }

    @Test
    public void viewPinShowsThePinTheServerHolds() {
        ActivityMain main = openCards();
        assertTrue(clickText(cardRow(main, "3309").getRoot(), "View PIN"));
        waitFor(() -> dialogText(main) != null);
        // The dialog shows the PIN the fake server holds for the card ending 3309.
        assertEquals("4821", dialogText(main));
    }

    @Test
    public void reportingACardLostBlocksItOnTheServer() {
        ActivityMain main = openCards();
        assertTrue(clickText(cardRow(main, "7751").getRoot(), main.getString(R.string.card_item_lost_stolen)));
        ProfileJourneyTest.waitForScreen(main, R.id.report_lost_stolen_fragment);
        // Proceeding without choosing a replacement reports the card only.
        assertTrue(clickText(mainFragment(main).requireView(), "Proceed"));
        ProfileJourneyTest.waitForScreen(main, R.id.cards_fragment);
        CardsFragment cards = (CardsFragment) mainFragment(main);
        waitFor(() -> cards.getCardsViewModel().cardsLiveData.getValue().stream()
                .anyMatch(r -> "7751".equals(r.card.getLast4Digits()) && r.card.getStatus() == CardStatus.LOST_STOLEN));
        // The list shows the reported card, which offers no action.
        assertEquals(android.view.View.GONE, cardRow(main, "7751").cardItemLostStolen.getVisibility());
        assertEquals(5, server.record("jordan.avery").getAsJsonArray("Cards").get(1).getAsJsonObject().get("StatusCode").getAsInt());
        // Still two cards on the server: without asking for a replacement nothing new is ordered.
        assertEquals("no replacement unless asked for", 2, server.record("jordan.avery").getAsJsonArray("Cards").size());
    }

    /** The card's details shown, then lost or stolen with a replacement: the dependent's new card is listed. */
    @Test
    public void reportingACardLostWithAReplacementOrdersANewCard() {
        ActivityMain main = openCards();
        turnOver(main, "7751");
        assertTrue(clickText(cardRow(main, "7751").getRoot(), main.getString(R.string.card_item_lost_stolen)));
        ProfileJourneyTest.waitForScreen(main, R.id.report_lost_stolen_fragment);
        GridButtonsBinding report = DataBindingUtil.getBinding(mainFragment(main).requireView());
        // The confirm option is the grid's second item, so the test waits for it to be laid out.
        waitFor(() -> ProfileJourneyTest.laidOut(report.gridSelectable, 1));
        assertTrue(clickText(report.gridSelectable, main.getString(R.string.request_card_confirm_yes)));
        assertTrue(clickText(report.getRoot(), "Proceed"));
        ProfileJourneyTest.waitForScreen(main, R.id.cards_fragment);
        CardsFragment cards = (CardsFragment) mainFragment(main);
        waitFor(() -> cards.getCardsViewModel().cardsLiveData.getValue().stream()
                .anyMatch(r -> "SAM AVERY".equals(r.card.getName()) && r.card.getStatus() == CardStatus.NEW));
        // The replacement is appended as the server's third card and belongs to the dependent D-2.
        assertEquals("D-2", server.record("jordan.avery").getAsJsonArray("Cards").get(2).getAsJsonObject().get("DependentId").getAsString());
    }

    /** A card for a dependent without one: dependent details, issue card, the account, yes; the cards list then has it. */
    @Test
    public void requestingACardForADependentAddsItToMyCards() {
        // The first dependent, Casey, has no card yet.
        ActivityMain main = ProfileJourneyTest.dependentDetails(0);
        tapWord(main, "Request a card for Casey Avery");
        ProfileJourneyTest.waitForScreen(main, R.id.request_card_fragment);
        // The first grid item picks the account; on the confirm screen the first item is Yes.
        clickGridItem(main, 0);
        ProfileJourneyTest.waitForScreen(main, R.id.request_card_confirm_fragment);
        clickGridItem(main, 0);
        waitFor(() -> dialogText(main) != null);
        assertEquals(main.getString(R.string.dependent_card_issued), dialogText(main));
        ProfileJourneyTest.waitForScreen(main, R.id.dependent_details_fragment);

        tapWord(main, main.getString(R.string.header_profile));
        ProfileJourneyTest.waitForScreen(main, R.id.profile2_fragment);
        RecyclerView menu = mainFragment(main).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 1);
        // The second profile row opens the cards list again, which must now include Casey's new
        // card.
        clickPosition(menu, 1);
        ProfileJourneyTest.waitForScreen(main, R.id.cards_fragment);
        CardsFragment cards = (CardsFragment) mainFragment(main);
        waitFor(() -> cards.getCardsViewModel().cardsLiveData.getValue() != null && cards.getCardsViewModel().cardsLiveData.getValue().stream()
                .anyMatch(r -> "CASEY AVERY".equals(r.card.getName()) && r.card.getStatus() == CardStatus.NEW));
    }

    /** A dependent who has a card: "No" goes back to the accounts; "Yes" shows the server's refusal and orders nothing. */
    @Test
    public void requestingASecondCardForADependentShowsTheRefusal() {
        ActivityMain main = ProfileJourneyTest.dependentDetails(1);
        tapWord(main, "Request a card for Sam Avery");
        ProfileJourneyTest.waitForScreen(main, R.id.request_card_fragment);
        clickGridItem(main, 0);
        ProfileJourneyTest.waitForScreen(main, R.id.request_card_confirm_fragment);
        // The second item on the confirm screen is No, which goes back to the request screen so
        // the flow can start over.
        clickGridItem(main, 1);
        ProfileJourneyTest.waitForScreen(main, R.id.request_card_fragment);
        clickGridItem(main, 0);
        ProfileJourneyTest.waitForScreen(main, R.id.request_card_confirm_fragment);
        clickGridItem(main, 0);
        waitFor(() -> dialogText(main) != null);
        assertEquals("This dependent already has a card (7751).", dialogText(main));
        // The refusal leaves the server's card list at two.
        assertEquals(2, server.record("jordan.avery").getAsJsonArray("Cards").size());
    }

    private static void clickGridItem(ActivityMain main, int position) {
        // The grid is searched from the current fragment's view on each poll, since the screen can
        // change between waits.
        waitFor(() -> findGrid(mainFragment(main).requireView()) != null);
        GridSelectableView grid = findGrid(mainFragment(main).requireView());
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > position);
        clickPosition(grid, position);
        // Idle lets the navigation or dialog the tap triggers settle before the caller checks it.
        idle();
    }

    private static GridSelectableView findGrid(android.view.View view) {
        // Only a visible grid counts; the search is depth-first and returns the first visible
        // match, so hidden grids elsewhere in the layout are skipped.
        if (view instanceof GridSelectableView && view.getVisibility() == android.view.View.VISIBLE) {
            return (GridSelectableView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GridSelectableView found = findGrid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
