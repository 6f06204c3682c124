/*
 * Builds the data-binding model for one row of a provider or pharmacy list. Factory.fromProvider
 * and Factory.fromPharmacy each create a new ProviderItem, copy and format values from the source
 * object into its observable fields, choose the location the row shows, and keep the source object
 * in source. Missing source values are mostly replaced with empty strings, empty lists or 0.0
 * rather than left null. hasSharedPhone later compares the phones of the selected location with
 * those of the item's locations list, so it depends on a factory having filled both location and
 * locations.
 */
package app.viewmodel;

import kotlin.collections.SetsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;


import com.zenrador.fismobile.repository.model.careService.Provider;
import com.zenrador.fismobile.repository.model.careService.Speciality;
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance;
import com.zenrador.fismobile.repository.model.payProvider.ProviderGender;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;
import com.zenrador.fismobile.repository.model.provider.Education;
import com.zenrador.fismobile.repository.model.provider.Insurance;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.repository.model.provider.LocationPhoneNumber;

import app.core.UiHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Fields are public and mutable; the Observable fields notify bound views when set, while the
 * plain fields distanceKm, source and locations do not.
 */
public final class ProviderItem {
    public Double distanceKm;
    /**
     * The Pharmacy or Provider the item was built from, set last by each factory method; itemType
     * tells which of the two it holds.
     */
    public Object source;
    public final ObservableField<String> displayName = new ObservableField<>();
    public final ObservableField<String> specialty = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    /**
     * Holds half the provider's average rating, as computed in fromProvider.
     */
    public final ObservableDouble rating = new ObservableDouble(0.0);
    public final ObservableBoolean isVisible = new ObservableBoolean(true);
    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    /**
     * Starts as PROVIDER; fromPharmacy switches it to PHARMACY.
     */
    public final ObservableField<ItemType> itemType = new ObservableField<>(ItemType.PROVIDER);
    public final ObservableField<List<String>> specialities;
    /**
     * The selected location: the nearest one for a provider, the only one for a pharmacy, and null
     * when a provider has no locations.
     */
    public final ObservableField<Location> location;
    public final ObservableField<List<Insurance>> insurances;
    public final ObservableField<Insurance> insurance;
    public final ObservableField<List<Education>> educations;
    public final ObservableField<Integer> age;
    public final ObservableBoolean isOutOfNetwork;
    /**
     * Distance of the selected location, 0.0 when unknown; hasDistance tells a real zero from a
     * missing value.
     */
    public final ObservableDouble distance;
    public final ObservableDouble latitude;
    public final ObservableDouble longitude;
    public final ObservableField<ProviderGender> gender;
    public final ObservableField<String> languages;
    public final ObservableField<List<String>> languageList;
    public final ObservableField<String> notes;
    /**
     * fromProvider always sets this to true, while fromPharmacy leaves it false.
     */
    public final ObservableBoolean hasGender;
    /**
     * Stays false unless fromProvider finds the user's insurance among the provider's insurances
     * by uuid.
     */
    public final ObservableBoolean isInsured;
    public final ObservableField<String> specialtySummary;
    public final ObservableField<String> phoneSummary;
    /**
     * A plain list, not observable, so replacing it does not notify bindings.
     */
    public List<Location> locations;
    public final ObservableField<String> summary;
    /** Whether the row shows the distance line, and whether a distance is known for it. */
    public final ObservableBoolean showDistance = new ObservableBoolean(true);
    public final ObservableBoolean hasDistance = new ObservableBoolean(false);

    /**
     * One empty-list instance seeds both specialities and locations; it is immutable, so later
     * code must replace these lists rather than add to them.
     */
    public ProviderItem() {
        List emptyList;
        this.specialities = new ObservableField<>(emptyList = EmptyList.INSTANCE);
        this.location = new ObservableField<>();
        this.insurances = new ObservableField<>();
        this.insurance = new ObservableField<>();
        this.educations = new ObservableField<>();
        this.age = new ObservableField<>();
        this.isOutOfNetwork = new ObservableBoolean(false);
        this.distance = new ObservableDouble();
        this.latitude = new ObservableDouble();
        this.longitude = new ObservableDouble();
        this.gender = new ObservableField<>();
        this.languages = new ObservableField<>();
        this.languageList = new ObservableField<>();
        this.notes = new ObservableField<>();
        this.hasGender = new ObservableBoolean();
        this.isInsured = new ObservableBoolean();
        this.specialtySummary = new ObservableField<>();
        this.phoneSummary = new ObservableField<>();
        this.locations = emptyList;
        this.summary = new ObservableField<>();
    }

    /**
     * True when there are locations besides the selected one and a phone of the
     * selected location also appears among the phones of all locations.
     */
    public final boolean hasSharedPhone() {
        List<Location> allLocations = this.locations;
        ObservableField<Location> location = this.location;
        Location selected = location.get();
        // CollectionsKt.minus removes the first element equal to the selected location, and with
        // no selected location the whole list is checked. Example: locations [A] with A selected
        // leaves nothing, so the method returns false without looking at phones.
        boolean empty = ((Collection) (selected != null ? CollectionsKt.minus((Iterable) allLocations, selected) : allLocations)).isEmpty();
        if (!empty) {
            ArrayList phoneLists = new ArrayList<>();
            List phones = null;
            // Collects each location's phone strings, skipping locations whose phone list is null;
            // the selected location's phones are gathered here too.
            for (Location item : this.locations) {
                phones = null;
                List<LocationPhoneNumber> phoneNumbers = item.getPhoneNumbers();
                if (phoneNumbers != null) {
                    ArrayList itemPhones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phoneNumbers, 10));
                    phones = itemPhones;
                    for (LocationPhoneNumber number : phoneNumbers) {
                        itemPhones.add(number.getPhone());
                    }
                }
                if (phones != null) {
                    phoneLists.add(phones);
                }
            }
            phones = null;
            // Flattens the per-location lists into one and drops duplicate phone strings.
            Iterable allPhones = (Iterable) CollectionsKt.distinct(CollectionsKt.flatten(phoneLists));
            Location current = location.get();
            if (current != null) {
                phones = current.getPhoneNumbers();
            }
            // With no selected location or a null phone list, the selected phones are empty, the
            // intersection below is empty, and the result is false.
            Iterable selectedNumbers = (Iterable) (phones == null ? EmptyList.INSTANCE : phones);
            ArrayList selectedPhones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedNumbers, 10));
            for (LocationPhoneNumber number : (Iterable<LocationPhoneNumber>) selectedNumbers) {
                selectedPhones.add(number.getPhone());
            }
            // Example: locations [A, B] with A selected and A's phone 555; B remains after
            // removing A and 555 is in the combined set, so the result is true.
            if (!((Collection) CollectionsKt.intersect(allPhones, CollectionsKt.toSet(selectedPhones))).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public enum ItemType {
        PROCEDURE,
        PROVIDER,
        PHARMACY,
        LOCATION
    }

    /**
     * Static builders; each call returns a fresh item, so rows never share observable state.
     */
    public static final class Factory {
        /**
         * Turns a pharmacy into a hidden single-location row: isVisible is false, and a Location
         * is built from the pharmacy's name, coordinates, formatted address and phone so
         * location-based code can treat it like a provider. The context is used only for its
         * Resources when formatting the address.
         */
        public static ProviderItem fromPharmacy(Context context, Pharmacy pharmacy) {
            ProviderItem providerItem = new ProviderItem();
            providerItem.displayName.set(pharmacy.getName());
            Resources resources = context.getResources();
            String address = UiHelpers.formatAddress(resources, pharmacy.getAddress1(), pharmacy.getAddress2(), pharmacy.getCity(),
                    pharmacy.getState(), pharmacy.getZipCode());
            providerItem.address.set(address);
            String phone = UiHelpers.formatPhone(pharmacy.getPhone(), "");
            // Kotlin's checkNotNull throws NullPointerException if formatPhone returned null,
            // which aborts the whole build.
            kotlin.jvm.internal.Intrinsics.checkNotNull(phone);
            providerItem.phone.set(phone);
            Double distance = pharmacy.getDistance();
            Double zero = 0.0;
            // A null distance becomes 0.0 while hasDistance records that it was missing; null
            // gives 0.0 and false, 2.5 gives 2.5 and true.
            double coordinate = distance != null ? distance.doubleValue() : 0.0;
            providerItem.distance.set(coordinate);
            providerItem.hasDistance.set(distance != null);
            Double latitude = pharmacy.getLatitude();
            coordinate = latitude != null ? latitude.doubleValue() : 0.0;
            providerItem.latitude.set(coordinate);
            Double longitude = pharmacy.getLongitude();
            coordinate = longitude != null ? longitude.doubleValue() : 0.0;
            providerItem.longitude.set(coordinate);
            providerItem.specialty.set(pharmacy.getType());
            providerItem.isVisible.set(false);
            providerItem.itemType.set(ItemType.PHARMACY);
            String pharmacyPhone = pharmacy.getPhone();
            // The raw phone, with null turned into an empty string, goes into the location; only
            // the phone field holds the formatted form.
            List phoneNumbers = kotlin.collections.CollectionsKt.listOf(
                    new LocationPhoneNumber(pharmacyPhone == null ? "" : pharmacyPhone, ""));
            String name = pharmacy.getName();
            String str = name == null ? "" : name;
            Double latitude2 = pharmacy.getLatitude();
            double locationLatitude = latitude2 != null ? latitude2.doubleValue() : 0.0;
            Double longitude2 = pharmacy.getLongitude();
            double locationLongitude = longitude2 != null ? longitude2.doubleValue() : 0.0;
            Location location = new Location("", str, locationLatitude, locationLongitude, address, null, null, zero, null, zero,
                    null, phoneNumbers, EmptyList.INSTANCE);
            // locations holds only this location, which is also the selected one, so
            // hasSharedPhone returns false for pharmacy rows.
            providerItem.locations = kotlin.collections.CollectionsKt.listOf(location);
            providerItem.location.set(location);
            providerItem.source = pharmacy;
            return providerItem;
        }

        /**
         * Builds a provider row. searchTerm is compared case-insensitively with speciality
         * provider names to pick the headline specialty and to put the matching name first in
         * specialtySummary; myInsurance, when not null, is matched by uuid against the provider's
         * insurances. getSpecialities and getLocations are read several times, so the results hold
         * together only if they return the same lists on each call.
         */
        public static ProviderItem fromProvider(Provider provider, String searchTerm, ParticipantInsurance myInsurance) {
            ProviderItem providerItem = new ProviderItem();
            String firstName = provider.getFirstName();
            if (firstName == null) firstName = "";
            String middleName = provider.getMiddleName();
            if (middleName == null) middleName = "";
            String lastName = provider.getLastName();
            // Null name parts become empty strings and the regex collapses runs of whitespace.
            // Example: Ann, null, Lee gives "Ann  Lee " and then "Ann Lee "; the trailing space
            // stays because each run becomes one space and nothing is trimmed.
            String fullName = firstName + " " + middleName + " " + (lastName == null ? "" : lastName) + " ";
            Pattern compile = Pattern.compile("\\s+");
            String s = compile.matcher(fullName).replaceAll(" ");
            providerItem.displayName.set(s);

            List<Speciality> specialities = provider.getSpecialities();
            List emptyList = EmptyList.INSTANCE;
            Iterable<Speciality> specialityItems = (Iterable) (specialities == null ? emptyList : specialities);
            ArrayList displays = new ArrayList<>();
            // Specialities without display text are dropped, and a null list yields an empty one.
            for (Speciality speciality : specialityItems) {
                String display = speciality.getDisplay();
                if (display != null) displays.add(display);
            }
            providerItem.specialities.set(displays);

            List<Education> educations = provider.getEducations();
            // educations and age stay null when the provider has none.
            if (educations != null) {
                providerItem.educations.set(educations);
            }
            Number age = provider.getAge();
            if (age != null) {
                providerItem.age.set(age.intValue());
            }

            // Prefer the first speciality's provider name, else the one matching the search term.
            List<Speciality> firstSpecialities = provider.getSpecialities();
            Speciality speciality;
            String providerName;
            // The search fallback runs only when the list is null or empty or the first
            // speciality's provider name is null; a non-null first name wins even if it does not
            // match searchTerm. A match keeps the candidate's own casing.
            if (firstSpecialities == null || (speciality = CollectionsKt.firstOrNull(firstSpecialities)) == null
                    || (providerName = speciality.getProviderName()) == null) {
                List<Speciality> searchedSpecialities = provider.getSpecialities();
                if (searchedSpecialities != null) {
                    Speciality match = null;
                    for (Speciality candidate : searchedSpecialities) {
                        if (kotlin.text.StringsKt.equals(candidate.getProviderName(), searchTerm, true)) {
                            match = candidate;
                            break;
                        }
                    }
                    providerName = match != null ? match.getProviderName() : null;
                } else {
                    providerName = null;
                }
                if (providerName == null) providerName = "";
            }
            providerItem.specialty.set(providerName);

            List<Speciality> allSpecialities = provider.getSpecialities();
            Set providerNames;
            if (allSpecialities != null) {
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allSpecialities, 10));
                for (Speciality item : allSpecialities) {
                    names.add(item.getProviderName());
                }
                // toSet drops duplicate provider names while keeping first-seen order.
                providerNames = CollectionsKt.toSet(names);
            } else {
                providerNames = null;
            }
            Set allSpecialties = providerNames == null ? EmptySet.INSTANCE : providerNames;
            String searchableSpecialty = null;
            for (Object name : allSpecialties) {
                if (kotlin.text.StringsKt.equals((String) name, searchTerm, true)) {
                    searchableSpecialty = (String) name;
                    break;
                }
            }
            // The specialty matching the search term is listed first.
            String specialtySummary;
            if (searchableSpecialty != null) {
                // The matched name is removed from the set and reinserted at index 0. Example:
                // names {Cardiology, Pediatrics} with searchTerm "pediatrics" give "Pediatrics,
                // Cardiology".
                ArrayList ordered = (ArrayList) CollectionsKt.toMutableList(SetsKt.minus(allSpecialties, searchableSpecialty));
                ordered.add(0, searchableSpecialty);
                // With a limit of 5, joinToString keeps five names and then appends the separator
                // and "...", so seven names A to G give "A, B, C, D, E, ...".
                specialtySummary = CollectionsKt.joinToString(ordered, ", ", "", "", 5, "...", null);
            } else {
                specialtySummary = CollectionsKt.joinToString(allSpecialties, ", ", "", "", 5, "...", null);
            }
            providerItem.specialtySummary.set(specialtySummary);

            // Picks the location with the smallest distance. A null distance counts as
            // Double.MAX_VALUE and a tie keeps the earlier location, so when every distance is
            // null the first location wins. Example: distances null, 3.2 and 1.5 select the third.
            List<Location> locations = provider.getLocations();
            if (locations != null) {
                Iterator<Location> iterator = locations.iterator();
                Location nearestLocation;
                if (!iterator.hasNext()) {
                    nearestLocation = null;
                } else {
                    nearestLocation = iterator.next();
                    if (iterator.hasNext()) {
                        Double distance = nearestLocation.getDistance();
                        double minValue = distance != null ? distance.doubleValue() : Double.MAX_VALUE;
                        do {
                            Location candidate = iterator.next();
                            Double candidateDistance = candidate.getDistance();
                            double value = candidateDistance != null ? candidateDistance.doubleValue() : Double.MAX_VALUE;
                            if (Double.compare(minValue, value) > 0) {
                                minValue = value;
                                nearestLocation = candidate;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // A null or empty locations list leaves phone, phoneSummary, address, coordinates
                // and distance at their defaults.
                if (nearestLocation != null) {
                    List<LocationPhoneNumber> phoneNumbers = nearestLocation.getPhoneNumbers();
                    LocationPhoneNumber number;
                    String phone;
                    // Only the nearest location's first phone is shown in phone; an empty phone
                    // list passes null to formatPhone.
                    if (phoneNumbers != null && (number = CollectionsKt.firstOrNull(phoneNumbers)) != null) {
                        phone = number.getPhone();
                    } else {
                        phone = null;
                    }
                    String formattedPhone = UiHelpers.formatPhone(phone, "");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(formattedPhone);
                    providerItem.phone.set(formattedPhone);
                    List<LocationPhoneNumber> allPhoneNumbers = nearestLocation.getPhoneNumbers();
                    // A limit of -1 means no truncation: every number is formatted by
                    // PhoneFormatter and placed on its own line.
                    providerItem.phoneSummary.set(allPhoneNumbers != null
                            ? CollectionsKt.joinToString((Iterable) allPhoneNumbers, "\n", "", "", -1, "...", PhoneFormatter.INSTANCE) : "");
                    providerItem.address.set(nearestLocation.getAddress());
                    double coordinate = nearestLocation.getLatitude();
                    providerItem.latitude.set(coordinate);
                    double coordinate2 = nearestLocation.getLongitude();
                    providerItem.longitude.set(coordinate2);
                    Double distance2 = nearestLocation.getDistance();
                    coordinate = distance2 != null ? distance2.doubleValue() : 0.0;
                    providerItem.distance.set(coordinate);
                    providerItem.hasDistance.set(distance2 != null);
                }
            }
            List<Location> providerLocations = provider.getLocations();
            // locations keeps every location, including the nearest one, and hasSharedPhone
            // compares against this list.
            providerItem.locations = providerLocations == null ? emptyList : providerLocations;

            // Repeats the nearest-location search with the same rule to set location, so location
            // matches the phone and address above as long as getLocations returns the same list.
            List<Location> candidateLocations = provider.getLocations();
            Location nearest;
            if (candidateLocations != null) {
                Iterator<Location> iterator = candidateLocations.iterator();
                if (!iterator.hasNext()) {
                    nearest = null;
                } else {
                    nearest = iterator.next();
                    if (iterator.hasNext()) {
                        Double distance = nearest.getDistance();
                        double minValue = distance != null ? distance.doubleValue() : Double.MAX_VALUE;
                        do {
                            Location candidate = iterator.next();
                            Double candidateDistance = candidate.getDistance();
                            double value = candidateDistance != null ? candidateDistance.doubleValue() : Double.MAX_VALUE;
                            if (Double.compare(minValue, value) > 0) {
                                minValue = value;
                                nearest = candidate;
                            }
                        } while (iterator.hasNext());
                    }
                }
            } else {
                nearest = null;
            }
            providerItem.location.set(nearest);

            List insurances = provider.getInsurances();
            if (insurances == null) {
                insurances = emptyList;
            }
            // A null insurance list becomes empty, so the lookup below only has to handle the
            // no-match case.
            providerItem.insurances.set(insurances);
            ObservableBoolean insured = providerItem.isInsured;
            // When myInsurance is null, isInsured stays false and insurance stays null.
            // Intrinsics.areEqual compares uuids null-safely, so two null uuids count as equal.
            if (myInsurance != null) {
                Insurance match = null;
                for (Insurance candidate : (Iterable<Insurance>) insurances) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getUuid(), myInsurance.getUuid())) {
                        match = candidate;
                        break;
                    }
                }
                insured.set(match != null);
                providerItem.insurance.set(match);
            }

            List<String> languages = provider.getLanguages();
            // Languages are upper-cased and joined with commas, with no limit; a null list leaves
            // languages null but makes languageList empty.
            providerItem.languages.set(languages != null
                    ? CollectionsKt.joinToString((Iterable) languages, ", ", "", "", -1, "...", UpperCaseMapper.INSTANCE) : null);
            List<String> languageList = provider.getLanguages();
            providerItem.languageList.set(languageList != null ? languageList : emptyList);
            String gender = provider.getGender();
            // A null gender string is passed to getGenderByString as an empty string.
            providerItem.gender.set(ProviderGender.Companion.getGenderByString(gender != null ? gender : ""));
            providerItem.hasGender.set(true);
            Double rating = provider.getRatingsAvg();
            // The average is halved: 9.0 gives 4.5, and a missing average gives 0.0.
            double halfRating = (rating != null ? rating.doubleValue() : 0.0) / 2;
            providerItem.rating.set(halfRating);
            providerItem.itemType.set(ItemType.PROVIDER);
            // True only when the user has no insurance; the insurances tile then offers to add one.
            providerItem.isOutOfNetwork.set(insured.get() || myInsurance != null ? false : true);
            providerItem.source = provider;
            return providerItem;
        }

        /**
         * Maps a LocationPhoneNumber to its formatted phone for joinToString; throws
         * NullPointerException if formatPhone returns null.
         */
        public static final class PhoneFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public static final PhoneFormatter INSTANCE = new PhoneFormatter();

            public PhoneFormatter() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                LocationPhoneNumber number = (LocationPhoneNumber) o;
                String phone = UiHelpers.formatPhone(number.getPhone(), "");
                kotlin.jvm.internal.Intrinsics.checkNotNull(phone);
                return phone;
            }
        }

        /**
         * Upper-cases a language string for joinToString using Locale.US, so the result does not
         * depend on the device's default locale.
         */
        public static final class UpperCaseMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public static final UpperCaseMapper INSTANCE = new UpperCaseMapper();

            public UpperCaseMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                String value = (String) o;
                Locale locale = Locale.US;
                return value.toUpperCase(locale);
            }
        }
    }
}
