/*
 * Drives the signed-in main activity under Robolectric through the find-care, pharmacy and
 * drug-price screens opened from the side menu, asserting on visible text, launched intents and
 * view-model state. Every step follows one rhythm: act by tapping visible words or typing into a
 * field found by its hint, wait with reach for the navigation destination, settle or waitFor until
 * asynchronous adapters fill, then read the new screen's binding. The private helpers at the end
 * package that rhythm for search fields, ZIP forms and care-type cards. The provider helpers rely
 * on the results list being a ConcatAdapter whose second part is the ProviderListAdapter, so a
 * change to that list's layout breaks most tests here.
 */
package com.zenrador.fismobile;

import static com.zenrador.fismobile.HealthToolsJourneyTest.binding;
import static com.zenrador.fismobile.HealthToolsJourneyTest.reach;
import static com.zenrador.fismobile.HealthToolsJourneyTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import dialog.ActionListDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ArrowedEditBinding;
import app.databinding.GridSelectionBinding;
import app.databinding.ListWithButtonBinding;
import app.databinding.PillMenuBinding;
import app.databinding.QuanoTixBinding;
import app.databinding.SearchListBinding2;
import app.databinding.SearchListBinding3;
import app.databinding.SearchListBinding4;
import com.tds.fismobile.R;
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.SearchFormFragment;
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType;
import com.zenrador.fismobile.view.GridSelectableView;
import app.quanotix.provider.ProviderListAdapter;
import app.ui.adapters.MixedListAdapter;
import app.viewmodel.ProviderItem;
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate;
import com.zenrador.fismobile.repository.model.drugs.DrugPricing;
import quanotix.PhonesAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 103-108: find care, provider and speciality search, pharmacies and drug prices, from the side menu. */
@RunWith(RobolectricTestRunner.class)
public class FindCareJourneyTest extends JourneyTestBase {

    /**
     * The specialist path crosses the most screens: card grid, speciality search, form validation,
     * results, then back to the form with a nine-digit ZIP code.
     */
    @Test
    public void findCareOffersCareTypesAndSearchesSpecialities() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Find care", R.id.find_care_fragment);
        GridSelectionBinding grid = binding(main);
        assertEquals(6, grid.gridView.getAdapter().getItemCount());
        // A card shows its example under its name.
        assertTrue(visibleTexts(main).contains(main.getString(R.string.find_care_specialist_ex_cardiologist)));
        // Specialist opens a type search before the form, unlike primary care, which goes straight
        // to the form.
        pick(grid.gridView, CareType.SPECIALIST);
        reach(main, R.id.care_type_search_fragment);

        SearchListBinding2 search = binding(main);
        // A partial query; the first match it lists is the speciality the later assertion expects
        // on the form.
        searchAndPickTheFirstMatch(main, search.searchView.getBinding().inputText, search.recyclerView, "derm", R.id.find_care_search_fragment);
        // The Specialist row shows the picked speciality's name, as the list showed it.
        settle();
        // The list of visible texts is the failure message, so a mismatch shows what was on
        // screen.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Dermatology"));

        // Under the speciality row, the ZIP code message leaves the Search button its height.
        searchNearTheZipCode(main, "041");
        assertTrue(visibleTexts(main).contains(main.getString(R.string.find_care_search_zip_error)));
        // Readable, not just present: the button must still show in full with the error above it.
        assertTrue(readable(mainFragment(main).requireView(), "Search"));
        searchNearTheZipCode(main, "04101");
        reach(main, R.id.provider_search_results_fragment);
        // The results screen is reached twice, and each visit gives a new binding, so each wait
        // captures its own.
        PillMenuBinding first = binding(main);
        waitFor(() -> first.itemList.getAdapter().getItemCount() > 0);
        // Back on the form, a ZIP+4 code shows masked and finds the doctors of its five-digit ZIP code.
        main.getOnBackPressedDispatcher().onBackPressed();
        reach(main, R.id.find_care_search_fragment);
        settle();
        // Looked up again on the current fragment's view after back navigation, rather than
        // reusing an earlier reference.
        EditText zip = field(mainFragment(main).requireView(), "ZIP code");
        zip.setText("041011234");
        settle();
        // Nine digits are masked as five, a hyphen and four: 041011234 becomes 04101-1234.
        assertEquals("04101-1234", zip.getText().toString());
        tapWord(main, "Search");
        reach(main, R.id.provider_search_results_fragment);
        PillMenuBinding results = binding(main);
        waitFor(() -> results.itemList.getAdapter().getItemCount() > 0);
        // The failure message is the name actually listed first.
        assertTrue(firstProvider(results), firstProvider(results).contains("Raman"));
        // The empty-list message stays away from the results found.
        assertFalse(visibleTexts(main).contains(main.getString(R.string.find_care_results_locations_doctors)));
    }

    @Test
    public void procedureSearchEstimatesItsCostNearTheZipCode() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Find care", R.id.find_care_fragment);
        pick(((GridSelectionBinding) binding(main)).gridView, CareType.PROCEDURE);
        reach(main, R.id.care_type_search_fragment);

        SearchListBinding2 search = binding(main);
        searchAndPickTheFirstMatch(main, search.searchView.getBinding().inputText, search.recyclerView, "mri", R.id.find_care_search_fragment);
        settle();
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("MRI of the knee"));

        // Captured while the form is the main fragment; after navigation mainFragment returns the
        // results screen, yet the estimate is still read from this form's view model.
        SearchFormFragment formFragment = (SearchFormFragment) mainFragment(main);
        searchNearTheZipCode(main, "04101");
        reach(main, R.id.provider_search_results_fragment);
        // The two knee MRI prices near Portland are 720 and 950.
        CareServiceCostEstimate estimate = formFragment.getSearchViewModel().getSelectedEstimate().get();
        assertNotNull(estimate);
        assertEquals(720.0, estimate.getMinimum(), 0.001);
        // With two prices the median is their mean: (720 + 950) / 2 = 835.
        assertEquals(835.0, estimate.getMedian(), 0.001);
        assertEquals(950.0, estimate.getMaximum(), 0.001);
        // The results page shows the estimate above the list, each amount with its word, and no empty-list message.
        waitFor(() -> visibleTexts(main).containsAll(java.util.Arrays.asList("Low", "$720.00", "Median", "$835.00", "High", "$950.00")));
        assertFalse(visibleTexts(main).contains(main.getString(R.string.find_care_results_procedure)));

        // No knee MRI is priced within 100 miles of Bangor: no estimate, and no chart of $0.00.
        main.getOnBackPressedDispatcher().onBackPressed();
        reach(main, R.id.find_care_search_fragment);
        searchNearTheZipCode(main, "04401");
        reach(main, R.id.provider_search_results_fragment);
        // Waits for the first search's estimate to be cleared; without this the old estimate could
        // still be the one read.
        waitFor(() -> formFragment.getSearchViewModel().getSelectedEstimate().get() == null);
        settle();
        // Either text would mean a chart drawn from an empty estimate.
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains("$0.00") || visibleTexts(main).contains("Median"));
    }

    @Test
    public void primaryCareSearchListsProvidersNearTheZipCode() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Find care", R.id.find_care_fragment);
        pick(((GridSelectionBinding) binding(main)).gridView, CareType.PRIMARY_CARE_PROVIDER);
        // Primary care has no type search, so the card leads straight to the form.
        reach(main, R.id.find_care_search_fragment);
        // The distance row shows its miles and picks another distance from its list.
        tapWord(main, "10 miles");
        pickFromList(main, "25 miles");
        assertTrue(visibleTexts(main).contains("25 miles"));

        searchNearTheZipCode(main, "04101");
        reach(main, R.id.provider_search_results_fragment);
        PillMenuBinding results = binding(main);
        waitFor(() -> results.itemList.getAdapter().getItemCount() > 0);
        settle();
        // The user taps the first result by its name.
        tapWord(main, firstProvider(results));
        reach(main, R.id.provider_details_fragment);

        QuanoTixBinding details = binding(main);
        settle();
        assertTrue(String.valueOf(details.mainTileView.getBinding().title.getText()),
                String.valueOf(details.mainTileView.getBinding().title.getText()).contains("Moreau"));
        assertEquals("12 Congress St, Portland, ME 04101", String.valueOf(details.mainTileView.getBinding().directions.getText()));
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the wait must
        // come first.
        waitFor(() -> ProfileJourneyTest.laidOut(details.mainTileView.getBinding().phonesList, 0));
        DocumentsJourneyTest.tapByWords(((PhonesAdapter.PhoneViewHolder) details.mainTileView.getBinding().phonesList.findViewHolderForAdapterPosition(0)).binding.label);
        Intent dial = LoginJourneyTest.started(main);
        // ACTION_DIAL only opens the dialer with the number, without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:2075550101", String.valueOf(dial.getData()));

        // Directions: the routes dialog, then maps after the confirmation.
        DocumentsJourneyTest.tapByWords(details.mainTileView.getBinding().getDirections);
        settle();
        // The routes dialog is found among the fragments of the manager that holds the details
        // fragment; orElseThrow fails the test if none is an ActionListDialog.
        DialogFragment routes = (DialogFragment) mainFragment(main).getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionListDialog).findFirst().orElseThrow(AssertionError::new);
        assertTrue(clickText(routes.requireView(), main.getString(R.string.open_in_google_maps)));
        settle();
        // The maps intent starts only after yes on the confirmation alert.
        LoginJourneyTest.tap(LoginJourneyTest.alert(main), main.getString(R.string.yes));
        Intent maps = LoginJourneyTest.started(main);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The destination parameter carries the same address the directions line shows.
        assertEquals("12 Congress St, Portland, ME 04101", maps.getData().getQueryParameter("destination"));
        // Her schooling, and the user's own plan (Pine State Health PPO) among those she takes.
        waitFor(() -> visibleTexts(main).stream().anyMatch(t -> t.contains("Tufts University School of Medicine – Medical School (2003)")));
        waitFor(() -> visibleTexts(main).contains("Pine State Health PPO"));
        // The insurances the provider takes, each plan with its carrier, then back to the details.
        tapWord(main, main.getString(R.string.find_care_see_accepted_insurances));
        reach(main, R.id.all_insurances_fragment);
        waitFor(() -> visibleTexts(main).containsAll(java.util.Arrays.asList("Northern Shield HDHP", "Northern Shield")));
        // Each carrier heads its own plans.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).indexOf("Northern Shield") < visibleTexts(main).indexOf("Northern Shield HDHP"));
        main.getOnBackPressedDispatcher().onBackPressed();
        reach(main, R.id.provider_details_fragment);
        // The button at the foot of the page goes back to home.
        tapWord(main, "Home");
        reach(main, R.id.home_fragment);
    }

    @Test
    public void urgentCareSearchListsTheUrgentCareNearTheZipCode() {
        // A facility inside the default distance is the single result, with no widening.
        assertEquals("Casco Bay Urgent Care", firstUrgentCareNear("04101"));
    }

    @Test
    public void urgentCareSearchWidensToTheLargestDistanceWhenNoneIsNear() {
        // None within Bangor's 10 miles: the search reaches out to 100, where Lewiston's is.
        assertEquals("Lewiston Walk-In Urgent Care", firstUrgentCareNear("04401"));
    }

    /**
     * Shared by both urgent-care tests. It asserts exactly one facility before returning its name,
     * so a search that widens and finds several fails here.
     */
    private static String firstUrgentCareNear(String zipCode) {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Find care", R.id.find_care_fragment);
        pick(((GridSelectionBinding) binding(main)).gridView, CareType.URGENT_CARE_FACILITY);
        reach(main, R.id.find_care_search_fragment);
        searchNearTheZipCode(main, zipCode);
        reach(main, R.id.provider_search_results_fragment);
        PillMenuBinding results = binding(main);
        waitFor(() -> results.itemList.getAdapter().getItemCount() > 0);
        // Counts filteredProviders, not the results adapter, whose count also includes the chart
        // part.
        assertEquals(1, providers(results).filteredProviders.size());
        return firstProvider(results);
    }

    @Test
    public void providerSearchRefusesAShortZipCode() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Find care", R.id.find_care_fragment);
        pick(((GridSelectionBinding) binding(main)).gridView, CareType.PRIMARY_CARE_PROVIDER);
        reach(main, R.id.find_care_search_fragment);

        searchNearTheZipCode(main, "041");
        settle();
        // Staying on the form shows that nothing was searched.
        assertEquals(R.id.find_care_search_fragment, mainNav(main).getCurrentDestination().getId());
        assertTrue(visibleTexts(main).contains(main.getString(R.string.find_care_search_zip_error)));
        // clickText finds nothing clickable named Search while the code is short.
        assertFalse(clickText(mainFragment(main).requireView(), "Search"));
        // Five digits take the error away and search.
        searchNearTheZipCode(main, "04101");
        reach(main, R.id.provider_search_results_fragment);
    }

    @Test
    public void pharmacySearchListsPharmaciesNearTheZipCode() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Find a pharmacy", R.id.find_pharmacy_fragment);
        ArrowedEditBinding form = binding(main);
        // Found by the label string resource, so the test follows the app's wording.
        EditText zip = field(form.getRoot(), main.getString(R.string.pharmacy_search_zip_code));
        // A short ZIP code shows its message in the ZIP code row and searches nothing.
        zip.setText("041");
        tapWord(main, "Search");
        // && evaluates readable only after nextFrame returns true, so the message is checked on
        // the next drawn frame.
        assertTrue(nextFrame() && readable(form.getRoot(), "Enter a 5- or 9-digit ZIP code."));
        assertEquals(R.id.find_pharmacy_fragment, mainNav(main).getCurrentDestination().getId());
        // The nine-digit form must pass where three digits failed.
        zip.setText("041011234");
        tapWord(main, "Search");
        reach(main, R.id.provider_search_results_fragment);
        PillMenuBinding results = binding(main);
        // At least two rows are needed for the height check below.
        waitFor(() -> results.itemList.getAdapter().getItemCount() >= 2);
        settle();
        // Each result is a row tall, not the list's height: the window shows more than the first.
        assertTrue(nextFrame() && results.itemList.findViewHolderForAdapterPosition(1) != null);
        assertTrue(providers(results).filteredProviders.stream()
                .anyMatch(p -> "Northside Pharmacy".equals(((ProviderItem) p).displayName.get())));
        // Back on the search, the distance row picks another radius, and Search searches it.
        main.getOnBackPressedDispatcher().onBackPressed();
        reach(main, R.id.find_pharmacy_fragment);
        tapWord(main, "10 miles");
        pickFromList(main, "25 miles");
        assertTrue(visibleTexts(main).contains("25 miles"));
        // Captured before Search, as the form fragment was in the procedure test, so its view
        // model can be read on the results screen.
        PharmacySearchFragment search = (PharmacySearchFragment) mainFragment(main);
        tapWord(main, "Search");
        reach(main, R.id.provider_search_results_fragment);
        // 25 is the radius picked from the list, not the default 10.
        assertEquals(25, search.getSearchViewModel().searchResult.get().getRequiredDistance());
    }

    @Test
    public void drugPricesListThePharmaciesPrices() {
        ActivityMain main = signedInMain();
        fromSideMenu(main, "Drug prices", R.id.drug_search_fragment);
        ArrowedEditBinding start = binding(main);
        // The field's parent row is tapped, not the field itself.
        tapView((View) field(start.getRoot(), main.getString(R.string.drug_search_drug_type_prompt)).getParent());
        reach(main, R.id.drug_type_search_fragment);

        SearchListBinding3 names = binding(main);
        // The first letter typed already lists names, with no error to dismiss.
        field(mainFragment(main).requireView(), String.valueOf(names.searchField.getBinding().inputText.getHint())).setText("G");
        waitFor(() -> names.recyclerView.getAdapter().getItemCount() > 0);
        settle();
        // A one-letter query raises no alert.
        assertNull(alert(main));
        searchAndPickTheFirstMatch(main, names.searchField.getBinding().inputText, names.recyclerView, "Glucophage", R.id.drug_type_search_details_fragment);

        SearchListBinding4 types = binding(main);
        waitFor(() -> ProfileJourneyTest.laidOut(types.recyclerView, 0));
        // The first drug-type row returns to the search form with that drug chosen.
        clickPosition(types.recyclerView, 0);
        reach(main, R.id.drug_search_fragment);

        ArrowedEditBinding search = binding(main);
        // With a drug chosen, the same row now leads to the price results instead of the name
        // search.
        tapView((View) field(search.getRoot(), main.getString(R.string.drug_search_drug_type_prompt)).getParent());
        reach(main, R.id.drug_search_results_fragment);
        ListWithButtonBinding prices = binding(main);
        waitFor(() -> prices.itemList.getAdapter().getItemCount() > 0);
        assertTrue(visibleTexts(main).contains(main.getString(R.string.prescription_details_drug_search)));
        // Glucophage's brand price at the user's own pharmacy, with the generic's beside it.
        assertTrue(((MixedListAdapter) prices.itemList.getAdapter()).items.stream().map(p -> (DrugPricing) p)
                .anyMatch(p -> "Northside Pharmacy".equals(p.getPharmacy().getName())
                        && p.getBrandPrice() != null && p.getGenericPrice() != null && p.getBrandPrice() > p.getGenericPrice()));
        // Back Cove prices only the generic: its row comes from the lowest-price list.
        assertTrue(((MixedListAdapter) prices.itemList.getAdapter()).items.stream().map(p -> (DrugPricing) p)
                .anyMatch(p -> "Back Cove Pharmacy".equals(p.getPharmacy().getName()) && p.getBrandPrice() == null && p.getGenericPrice() == 9.0));
    }

    /** Types the query into the search field, taps the first match once listed and waits for the screen it opens. */
    private static void searchAndPickTheFirstMatch(ActivityMain main, TextView field, RecyclerView matches, String query, int nextScreen) {
        // The hint of the given field is how field locates the same input in the fragment's view.
        field(mainFragment(main).requireView(), String.valueOf(field.getHint())).setText(query);
        // Matches load asynchronously; settle then lets the rows lay out before the click.
        waitFor(() -> matches.getAdapter().getItemCount() > 0);
        settle();
        clickPosition(matches, 0);
        reach(main, nextScreen);
    }

    /** On the provider search form, types the zip code into its field and taps Search. */
    private static void searchNearTheZipCode(ActivityMain main, String zipCode) {
        // Settles first so that the form is bound before its ZIP field is looked up.
        settle();
        field(mainFragment(main).requireView(), "ZIP code").setText(zipCode);
        tapWord(main, "Search");
    }

    /**
     * Settles so the grid's children exist, then compares each child's tag to the enum by
     * identity; the first match is tapped and settled. With no match, it fails with the type's
     * name.
     */
    static void pick(GridSelectableView grid, CareType type) {
        settle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof GridSelectableView.SelectableValue && ((GridSelectableView.SelectableValue) tag).getAdditionalInfo() == type) {
                DocumentsJourneyTest.tapByWords(child);
                settle();
                return;
            }
        }
        throw new AssertionError("no grid entry " + type);
    }

    static String firstProvider(PillMenuBinding results) {
        // Reads the filtered list rather than the adapter's rows; String.valueOf turns an unset
        // name into "null" instead of throwing.
        return String.valueOf(((ProviderItem) providers(results).filteredProviders.get(0)).displayName.get());
    }

    /** The providers' part of the results list (the cost chart heads it). */
    static ProviderListAdapter providers(PillMenuBinding results) {
        // Index 0 is the cost chart; both casts fail if the results list stops being a
        // ConcatAdapter with the providers second.
        return (ProviderListAdapter) ((ConcatAdapter) results.itemList.getAdapter()).getAdapters().get(1);
    }
}
