/*
 * Walks the document screens: forms and documents, HSA statements and tax forms, their lists for
 * earlier accounts, and their delivery preferences. Each download is compared byte for byte with
 * the test server's copy. views and collect search the laid-out view tree for visible matches,
 * tapPicture and tapByWords tap the way a user would, and openedFile reads back the file handed to
 * the viewer intent. The delivery-preference tests change a choice, then check both the title of
 * the reopened panel and the value the test server stored. Some tests rewrite the server data with
 * useServerData before signing in, so that the flow starts from the other choice.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.DetailsScrollBinding;
import app.databinding.FormsDocumentsItemBinding;
import app.databinding.GridSelectableBinding;
import app.databinding.GridSelectableBinding3;
import app.databinding.StatementGridBinding;
import app.databinding.TaxFormGridBinding;
import app.notifications.OpportunityViewHolder;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 96-102: HSA statements, tax forms, their delivery preferences, and forms and documents against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsJourneyTest extends JourneyTestBase {

    /** Lays out the whole window so list rows exist, then lists the views that pass the test. */
    static List<View> views(ActivityMain main, Predicate<View> test) {
        // Searches from the window's decor view, which covers everything in the activity's window.
        return views(main.getWindow().getDecorView(), test);
    }

    /** Lays out the whole window, then lists the views under scope that pass the test. */
    static List<View> views(View scope, Predicate<View> test) {
        View root = scope.getRootView();
        // A frame and then idle run before collecting, so rows that adapters add are present in
        // the tree.
        nextFrame();
        idle();
        List<View> out = new ArrayList<>();
        collect(scope, test, out);
        return out;
    }

    private static void collect(View v, Predicate<View> test, List<View> out) {
        // A view that is not VISIBLE is left out itself, but its children are still visited and
        // tested on their own visibility, so callers that need on-screen views also test isShown.
        if (v.getVisibility() == View.VISIBLE && test.test(v)) {
            out.add(v);
        }
        // The walk is depth first, parent before children, so results come in tree order and
        // get(0) is the first match in that order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), test, out);
            }
        }
    }

    /** Taps the shown picture a user knows by its description, as a finger does: it has a size and takes taps. */
    static void tapPicture(View scope, String description) {
        // The description must match exactly; String.valueOf turns a missing description into the
        // text null, which fails the comparison.
        List<View> found = views(scope, v -> v instanceof android.widget.ImageView && v.isShown() && description.equals(String.valueOf(v.getContentDescription())));
        assertTrue(description, !found.isEmpty());
        View picture = found.get(0);
        // Only a picture that takes taps counts, so a matching image that cannot be clicked fails
        // here instead of being tapped with no effect.
        assertTrue(description, picture.isClickable());
        tapView(picture);
    }

    /** Taps the control as a finger on its words does: the first words it shows, or the control itself if it shows none. */
    static void tapByWords(View control) {
        String words = firstWords(control);
        // null means the control shows no text anywhere inside it, so it is tapped as a whole.
        if (words == null) {
            tapView(control);
        } else {
            assertTrue(words, clickText(control, words));
            idle();
        }
    }

    private static String firstWords(View v) {
        // A view that is not shown ends the search on that branch, so hidden text is never chosen.
        if (!v.isShown()) {
            return null;
        }
        // Text that is only whitespace is skipped; text that has words is returned as it stands,
        // untrimmed.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String found = firstWords(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Predicate<View> text(String s) {
        // contentEquals compares against any CharSequence, so styled text matches too; the match
        // is exact and case-sensitive.
        return v -> v instanceof TextView && s.contentEquals(((TextView) v).getText());
    }

    /** The bytes the activity handed to the viewer it started, with the type it asked for. */
    static byte[] openedFile(ActivityMain main, String type) throws Exception {
        // The main screen's permission request, started earlier, is not the viewer.
        waitFor(() -> {
            // Each poll drops at most one started intent that is not a view action, so earlier
            // starts are cleared one poll at a time until a view intent is at the front.
            Intent next = shadowOf(main).peekNextStartedActivity();
            if (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) {
                shadowOf(main).getNextStartedActivity();
            }
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer must be asked for the exact MIME type given, for example application/pdf.
        assertEquals(type, view.getType());
        // The viewer gets the saved download through the app's file provider, named by its last path segment.
        return Files.readAllBytes(new java.io.File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS),
                view.getData().getLastPathSegment()).toPath());
    }

    static byte[] serverFile(String name) throws Exception {
        // The path is resolved from the test's working directory, as stubs/server/files/name.
        return Files.readAllBytes(Path.of("stubs", "server", "files", name));
    }

    @Test
    public void opensAFormFromTheSideMenu() throws Exception {
        ActivityMain main = signedInMain();
        fromSideMenu(main, main.getString(R.string.forms_documents), R.id.forms_documents_fragment);
        waitFor(() -> !views(main, text("Claim form")).isEmpty());
        // Matches the item's binding and its title, so the tap lands inside the Claim form row
        // rather than on some other view with that text.
        View claimForm = views(main, v -> {
            ViewDataBinding b = DataBindingUtil.getBinding(v);
            return b instanceof FormsDocumentsItemBinding && "Claim form".contentEquals(((FormsDocumentsItemBinding) b).titleText.getText());
        }).get(0);
        assertTrue(clickText(claimForm, "Claim form"));
        // The viewer must be started for a PDF, and its file must equal the server's
        // document-4001.pdf byte for byte.
        assertArrayEquals(serverFile("document-4001.pdf"), openedFile(main, "application/pdf"));
    }

    @Test
    public void opensTheChosenHsaStatement() throws Exception {
        ActivityMain main = signedInMain();
        View page = openHsaPage(main, AccountAction.HSA_STATEMENTS, StatementFragment.class).requireView();
        // Three statements must be listed before the first one is read.
        waitFor(() -> views(page, v -> v.getId() == R.id.documentName).size() == 3);
        // The newest statement is listed first, with the current UTC year in its label, November
        // 30 of the year the test runs.
        assertEquals("Download document \"November 30, " + java.time.Year.now(java.time.ZoneOffset.UTC) + "\"", String.valueOf(((TextView) views(page, v -> v.getId() == R.id.documentName).get(0)).getText()));
        tapByWords(views(page, v -> v.getId() == R.id.documentName).get(0));
        assertArrayEquals(serverFile("hsa-statement-7103.pdf"), openedFile(main, "application/pdf"));
    }

    @Test
    public void opensTheChosenTaxForm() throws Exception {
        ActivityMain main = signedInMain();
        View page = openHsaPage(main, AccountAction.TAX_FORM, SyreVoFragment.class).requireView();
        waitFor(() -> !views(page, text("5498-SA")).isEmpty());
        // Exactly one 1099-SA row is shown on the current tax forms page.
        assertEquals(1, views(page, text("1099-SA")).size());
        assertTrue(clickText(page, "5498-SA"));
        assertArrayEquals(serverFile("taxform-66002.pdf"), openedFile(main, "application/pdf"));
    }

    @Test
    public void opensAStatementOfAnEarlierAccount() throws Exception {
        ActivityMain main = signedInMain();
        View page = openHsaPage(main, AccountAction.HSA_STATEMENTS, StatementFragment.class).requireView();
        waitFor(() -> !views(page, v -> v.getId() == R.id.historical_statements).isEmpty());
        tapPicture(page, main.getString(R.string.historical_statements_button));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.historical_statements_fragment);
        View earlier = mainFragment(main).requireView();
        waitFor(() -> views(earlier, v -> v.getId() == R.id.documentName).size() == 2);
        // The first of the two earlier statements is dated December 31, four years before the
        // current UTC year.
        assertEquals("Download document \"December 31, " + java.time.Year.now(java.time.ZoneOffset.UTC).minusYears(4) + "\"", String.valueOf(((TextView) views(earlier, v -> v.getId() == R.id.documentName).get(0)).getText()));
        tapByWords(views(earlier, v -> v.getId() == R.id.documentName).get(0));
        assertArrayEquals(serverFile("hsa-statement-7001.pdf"), openedFile(main, "application/pdf"));
    }

    @Test
    public void opensATaxFormOfAnEarlierAccount() throws Exception {
        ActivityMain main = signedInMain();
        View page = openHsaPage(main, AccountAction.TAX_FORM, SyreVoFragment.class).requireView();
        waitFor(() -> !views(page, v -> v.getId() == R.id.historical_tax_forms).isEmpty());
        tapPicture(page, main.getString(R.string.historical_tax_forms_button));
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.historical_tax_forms_fragment);
        View earlier = mainFragment(main).requireView();
        // Both forms must be listed before 5498-SA is tapped, so the tap does not land on a partly
        // loaded list.
        waitFor(() -> !views(earlier, text("1099-SA")).isEmpty() && !views(earlier, text("5498-SA")).isEmpty());
        assertTrue(clickText(earlier, "5498-SA"));
        assertArrayEquals(serverFile("taxform-65002.pdf"), openedFile(main, "application/pdf"));
    }

    private static DetailsScrollBinding preference(ActivityMain main) {
        // Waits for a view bound with DetailsScrollBinding, the panel that the delivery-preference
        // picture opens, then returns the first one found.
        waitFor(() -> !views(main, v -> DataBindingUtil.getBinding(v) instanceof DetailsScrollBinding).isEmpty());
        return DataBindingUtil.getBinding(views(main, v -> DataBindingUtil.getBinding(v) instanceof DetailsScrollBinding).get(0));
    }

    @Test
    public void switchesTaxFormsToPaperAfterTheAddressCheck() {
        ActivityMain main = signedInMain();
        View page = openHsaPage(main, AccountAction.TAX_FORM, SyreVoFragment.class).requireView();
        waitFor(() -> !views(page, v -> v.getId() == R.id.tax_deliveryPreference).isEmpty());
        tapPicture(page, main.getString(R.string.delivery_preference_title));
        DetailsScrollBinding shown = preference(main);
        // The panel's title shows the current choice, electronic only when the seeded data is
        // unchanged.
        waitFor(() -> main.getString(R.string.electroniconly).contentEquals(shown.titleView.getText()));
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(java.util.Arrays.asList("Electronic delivery", "Paper only", "Continue")));

        assertTrue(clickText(shown.getRoot(), "Paper only"));
        assertTrue(clickText(shown.getRoot(), "Continue"));
        // Continue leads to the address check, and its Submit tap is retried until it lands.
        waitFor(() -> clickText(main.getWindow().getDecorView(), main.getString(R.string.submit)));
        // Saved, the address check and the panel close back to the tax forms.
        waitFor(() -> views(main, v -> DataBindingUtil.getBinding(v) instanceof DetailsScrollBinding).isEmpty());
        tapPicture(page, main.getString(R.string.delivery_preference_title));
        DetailsScrollBinding reloaded = preference(main);
        // Reopening shows the paper-only title, read back from the saved value.
        waitFor(() -> main.getString(R.string.paperOnly).contentEquals(reloaded.titleView.getText()));
        // 2 is the stored value once Paper only has been chosen.
        assertEquals(2, server.record("jordan.avery").getAsJsonObject("TaxFormDeliveryOption").get("HSA-E1042").getAsInt());
    }

    @Test
    public void switchesTaxFormsToElectronicOnTheTab() throws java.io.IOException {
        // The seeded value is rewritten to 2 before sign-in, so the panel opens on paper only;
        // choosing electronic stores 1, and this flow has no address step.
        useServerData(data -> data.replaceFirst("\"HSA-E1042\": 1", "\"HSA-E1042\": 2"));
        ActivityMain main = signedInMain();
        SyreVoFragment taxForms = openHsaPage(main, AccountAction.TAX_FORM, SyreVoFragment.class);
        waitFor(() -> !views(taxForms.requireView(), v -> v.getId() == R.id.tax_deliveryPreference).isEmpty());
        tapPicture(taxForms.requireView(), main.getString(R.string.delivery_preference_title));
        DetailsScrollBinding shown = preference(main);
        waitFor(() -> main.getString(R.string.paperOnly).contentEquals(shown.titleView.getText()));
        assertTrue(clickText(shown.getRoot(), "Electronic only"));
        assertTrue(clickText(shown.getRoot(), "Continue"));
        waitFor(() -> views(main, v -> DataBindingUtil.getBinding(v) instanceof DetailsScrollBinding).isEmpty());
        assertEquals(1, server.record("jordan.avery").getAsJsonObject("TaxFormDeliveryOption").get("HSA-E1042").getAsInt());
    }

    @Test
    public void switchesStatementsToPaperAndTheServerKeepsIt() {
        ActivityMain main = signedInMain();
        StatementFragment statements = openHsaPage(main, AccountAction.HSA_STATEMENTS, StatementFragment.class);
        View page = statements.requireView();
        waitFor(() -> !views(page, v -> v.getId() == R.id.statementDeliveryPreference).isEmpty());
        tapPicture(page, main.getString(R.string.delivery_preference_title));
        DetailsScrollBinding shown = preference(main);
        waitFor(() -> main.getString(R.string.electroniconly).contentEquals(shown.titleView.getText()));
        assertTrue(clickText(shown.getRoot(), "Electronic and paper"));
        // Choosing a different option replaces the subtitle with this prompt to continue.
        assertEquals("Continue to change how you receive these documents.", String.valueOf(shown.subtitleView.getText()));
        assertTrue(clickText(shown.getRoot(), "Continue"));
        // Saved, the panel closes back to the statements.
        waitFor(() -> statements.getParentFragmentManager().getFragments().stream().noneMatch(f -> f instanceof StatementsDeliveryPreferenceFragment));
        idle();
        tapPicture(statements.requireView(), main.getString(R.string.delivery_preference_title));
        DetailsScrollBinding reloaded = preference(main);
        waitFor(() -> main.getString(R.string.electronicpaper).contentEquals(reloaded.titleView.getText()));
        // After Electronic and paper is chosen, the server stores PAPER, and the reopened panel
        // shows the electronicpaper title.
        assertEquals("PAPER", server.record("jordan.avery").getAsJsonObject("StatementDeliveryOption").get("HSA-E1042").getAsString());
    }

    /** Taps the notification center's opportunity of that type and waits for the first screen of its flow. */
    private static void openOpportunity(ActivityMain main, OpportunityType type, int screen) {
        // Picks the notification center row whose item is an Opportunity of the given type.
        OpportunityViewHolder holder = (OpportunityViewHolder) MessagesJourneyTest.row(MessagesJourneyTest.openNotificationCenter(main),
                o -> o instanceof Opportunity && ((Opportunity) o).getType() == type);
        MessagesJourneyTest.tapOpportunity(holder);
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == screen);
    }

    @Test
    public void switchesStatementsToElectronicFromTheOpportunity() throws java.io.IOException {
        // The seeded EMAIL is rewritten to PAPER before sign-in, so the form below opens on
        // ELECTRONIC_AND_MAIL.
        useServerData(data -> data.replaceFirst("\"HSA-E1042\": \"EMAIL\"", "\"HSA-E1042\": \"PAPER\""));
        ActivityMain main = signedInMain();
        openOpportunity(main, OpportunityType.CHANGE_ELECTRONIC_DELIVERY, R.id.statement_delivery_fragment);
        GridSelectableBinding form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitFor(() -> form.getGridModel().getCurrentDeliveryType() == StatementDeliveryType.ELECTRONIC_AND_MAIL);
        // Taps the first choice in the grid; the server then stores EMAIL for this account.
        tapByWords(views(form.gridSelectable, v -> v instanceof CheckedTextView).get(0));
        // A single choice: only the tapped one stays ticked.
        assertEquals(1, views(form.gridSelectable, v -> v instanceof CheckedTextView && ((CheckedTextView) v).isChecked()).size());
        assertTrue(((CheckedTextView) views(form.gridSelectable, v -> v instanceof CheckedTextView).get(0)).isChecked());
        // The cast to the concrete binding reaches its submitButton.
        tapByWords(((StatementGridBinding) form).submitButton);
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.statement_delivery_confirmation);
        assertEquals("EMAIL", server.record("jordan.avery").getAsJsonObject("StatementDeliveryOption").get("HSA-E1042").getAsString());
        assertTrue(clickText(mainFragment(main).requireView(), "Done"));
        // Done on the confirmation screen returns to the home screen.
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.home_fragment);
    }

    @Test
    public void signsUpForElectronicTaxFormsFromTheOpportunity() throws java.io.IOException {
        // The seeded value is rewritten to 2 so the tax form flow opens on PAPER.
        useServerData(data -> data.replaceFirst("\"HSA-E1042\": 1", "\"HSA-E1042\": 2"));
        ActivityMain main = signedInMain();
        openOpportunity(main, OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS, R.id.fragment_tax_form);
        GridSelectableBinding3 form = DataBindingUtil.getBinding(mainFragment(main).requireView());
        waitFor(() -> form.getViewModel().getTaxFormType() == TaxFormType.PAPER);
        tapByWords(views(form.gridView, v -> v instanceof CheckedTextView).get(0));
        // The generated mboundView1 is tapped by its first shown words, which leads to the
        // confirmation screen.
        tapByWords(((TaxFormGridBinding) form).mboundView1);
        waitFor(() -> mainNav(main).getCurrentDestination().getId() == R.id.tax_form_confirmation);
        // Signing up from the opportunity stores 1, the same value that choosing electronic on the
        // tab stores.
        assertEquals(1, server.record("jordan.avery").getAsJsonObject("TaxFormDeliveryOption").get("HSA-E1042").getAsInt());
    }
}
