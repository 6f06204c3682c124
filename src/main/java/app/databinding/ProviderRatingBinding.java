/*
 * Binds one provider row to a ProviderItem set through setRating and keeps nine of its observables
 * in step with the row's text views, rating bar and distance row. u() turns a change in observable
 * slot n into bit 1<<n of mDirtyFlags; setRating adds bit 512, and n() sets 1024 for a full pass.
 * e() takes and clears those bits, re-registers and reads each observable whose mask matches,
 * derives visibilities, and then writes each view whose mask is set. Bits above 1024 live only in
 * e()'s local copy and record which branch a derived value took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.math.MathKt;
import app.viewmodel.ProviderItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import com.zenrador.fismobile.view.common.SmallRatingBar;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderRatingBinding extends RatingBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   /**
    * The distance row from slot 6, kept here because its visibility depends on both showDistance
    * and hasDistance.
    */
   public final LinearLayout distanceLayout;

   static {
      // Only slots 9 and 10 are found by id; slots 0 to 8 are the views whose tags the constructor
      // clears.
      sViewsWithIds.put(R.id.labAvatar, 9);
      sViewsWithIds.put(R.id.linearLayout3, 10);
   }

   public ProviderRatingBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   // Receives the views found once by mapBindings.
   private ProviderRatingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[4], (SmallRatingBar)bindings[3]);
      // The -1 is replaced by 1024 when n() runs at the end of the constructor.
      this.mDirtyFlags = -1L;
      this.summaryView.setTag(null);
      this.distanceView.setTag(null);
      this.addressView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.distanceLayout = (LinearLayout)bindings[6];
      this.distanceLayout.setTag(null);
      this.phoneView.setTag(null);
      this.displayNameView.setTag(null);
      this.specialtyView.setTag(null);
      this.ratingBar.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.n();
   }

   @Override
   public final void e() {
      long dirtyFlags;
      // Taking and zeroing the flags under the lock means that a change reported during this pass
      // sets fresh bits for the next one.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Inside the next block each registered observable is read under a mask of its own bit plus
      // 512 and 1024, so a new item or a full pass refreshes everything, while a single field
      // change touches only the views that depend on it.
      ProviderItem item = this.rating;
      double ratingValue = 0.0;
      String specialtyText;
      String displayName;
      int phoneVisibility;
      String phone;
      int ratingBarVisibility;
      boolean isProcedure;
      ObservableField<String> summaryField;
      String address;
      String distanceText;
      boolean showDistance;
      String summary;
      // 0x7ff is all eleven stored bits; when none is set, every value keeps its default and no
      // view below is written.
      if ((0x7ffL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x601L) != 0L) {
            if (item != null) {
               summaryField = item.summary;
            } else {
               summaryField = null;
            }
            // Registering slot 0 ties changes of item.summary to bit 1 through u(); a null field
            // drops the registration.
            this.updateRegistration(0, summaryField);
            if (summaryField != null) {
               summary = summaryField.get();
            } else {
               summary = null;
            }
         } else {
            summaryField = null;
            summary = null;
         }

         if ((dirtyFlags & 0x602L) != 0L) {
            ObservableDouble ratingField;
            if (item != null) {
               ratingField = item.rating;
            } else {
               ratingField = null;
            }
            this.updateRegistration(1, ratingField);
            if (ratingField != null) {
               ratingValue = ratingField.get();
            }
         }

         if ((dirtyFlags & 0x605L) != 0L) {
            ObservableField<ProviderItem.ItemType> typeField;
            if (item != null) {
               typeField = item.itemType;
            } else {
               typeField = null;
            }
            this.updateRegistration(2, typeField);
            ProviderItem.ItemType type;
            if (typeField != null) {
               type = typeField.get();
            } else {
               type = null;
            }

            // PHARMACY hides the rating bar with 8 (GONE); any other type, null included, shows it
            // with 0 (VISIBLE).
            long typeFlags = dirtyFlags & 0x604L;
            if (typeFlags != 0L) {
               boolean notPharmacy = type != ProviderItem.ItemType.PHARMACY;
               if (typeFlags != 0L) {
                  // Bits 0x100000 and 0x80000 record which way the pharmacy check went, in this
                  // call's local copy only, not in mDirtyFlags.
                  dirtyFlags |= notPharmacy ? 1048576L : 524288L;
               }
               ratingBarVisibility = notPharmacy ? 0 : 8;
            } else {
               ratingBarVisibility = 0;
            }

            // Bit 0x10000 marks a procedure, so the summary is read again further down to decide
            // its visibility; 0x8000 marks any other type.
            isProcedure = type == ProviderItem.ItemType.PROCEDURE;
            if ((dirtyFlags & 0x605L) != 0L) {
               if (isProcedure) {
                  dirtyFlags |= 0x10000L;
               } else {
                  dirtyFlags |= 0x8000L;
               }
            }
         } else {
            isProcedure = false;
            ratingBarVisibility = 0;
         }

         long phoneFlags = dirtyFlags & 0x608L;
         if (phoneFlags != 0L) {
            ObservableField<String> phoneField;
            if (item != null) {
               phoneField = item.phone;
            } else {
               phoneField = null;
            }
            this.updateRegistration(3, phoneField);
            if (phoneField != null) {
               phone = phoneField.get();
            } else {
               phone = null;
            }

            // A null phone counts as not empty, so the phone view stays visible with no text.
            // Example: "" gives phoneEmpty true, local bit 0x40000 and visibility 8.
            boolean phoneEmpty;
            if (phone != null) {
               phoneEmpty = phone.isEmpty();
            } else {
               phoneEmpty = false;
            }
            if (phoneFlags != 0L) {
               dirtyFlags |= phoneEmpty ? 262144L : 131072L;
            }
            phoneVisibility = phoneEmpty ? 8 : 0;
         } else {
            phone = null;
            phoneVisibility = 0;
         }

         // Mask 0x630 adds bit 32 for hasDistance because the distance row depends on both
         // booleans; the local bit 0x400000 tells the code below to read hasDistance.
         long showDistanceFlags = dirtyFlags & 0x630L;
         if (showDistanceFlags != 0L) {
            ObservableBoolean showDistanceField;
            if (item != null) {
               showDistanceField = item.showDistance;
            } else {
               showDistanceField = null;
            }
            this.updateRegistration(4, showDistanceField);
            if (showDistanceField != null) {
               showDistance = showDistanceField.get();
            } else {
               showDistance = false;
            }
            if (showDistanceFlags != 0L) {
               if (showDistance) {
                  dirtyFlags |= 0x400000L;
               } else {
                  dirtyFlags |= 0x200000L;
               }
            }
         } else {
            showDistance = false;
         }

         if ((dirtyFlags & 0x640L) != 0L) {
            ObservableField<String> addressField;
            if (item != null) {
               addressField = item.address;
            } else {
               addressField = null;
            }
            this.updateRegistration(6, addressField);
            if (addressField != null) {
               address = addressField.get();
            } else {
               address = null;
            }
         } else {
            address = null;
         }

         // The specialities list is read but not registered, so this text is rebuilt only for a
         // new item or a full pass; with a null item it stays null.
         if ((dirtyFlags & 0x600L) != 0L && item != null) {
            List<String> specialties = item.specialities.get();
            Iterable<?> specialtyItems = (Iterable<?>)(specialties == null ? EmptyList.INSTANCE : specialties);
            ArrayList<Object> nonBlank = new ArrayList<>();
            // Example: ["Cardiology", " ", "Surgery"] keeps two entries and joins to "Cardiology,
            // Surgery"; the limit of -1 means no truncation, so "..." is never appended.
            for (Object element : specialtyItems) {
               if (!StringsKt.isBlank((String)element)) {
                  nonBlank.add(element);
               }
            }
            specialtyText = CollectionsKt.joinToString(nonBlank, ", ", "", "", -1, "...", null);
            // Falls back to the default text when no specialty is set.
            if (StringsKt.isBlank(specialtyText)) {
               specialtyText = item.specialty.get();
               if (specialtyText == null) {
                  specialtyText = "";
               }
            }
         } else {
            specialtyText = null;
         }

         if ((dirtyFlags & 0x680L) != 0L) {
            ObservableDouble distanceField;
            if (item != null) {
               distanceField = item.distance;
            } else {
               distanceField = null;
            }
            this.updateRegistration(7, distanceField);
            double distance = 0.0;
            if (distanceField != null) {
               distance = distanceField.get();
            }
            // The distance is passed as the argument of the find_care_search_distance_result
            // string, so its number format comes from that resource.
            distanceText = this.distanceView.getResources().getString(R.string.find_care_search_distance_result, Double.valueOf(distance));
         } else {
            distanceText = null;
         }

         if ((dirtyFlags & 0x700L) != 0L) {
            ObservableField<String> displayNameField;
            if (item != null) {
               displayNameField = item.displayName;
            } else {
               displayNameField = null;
            }
            this.updateRegistration(8, displayNameField);
            if (displayNameField != null) {
               displayName = displayNameField.get();
            } else {
               displayName = null;
            }
         } else {
            displayName = null;
         }
      } else {
         distanceText = null;
         address = null;
         summaryField = null;
         phone = null;
         specialtyText = null;
         displayName = null;
         summary = null;
         showDistance = false;
         isProcedure = false;
         ratingBarVisibility = 0;
         phoneVisibility = 0;
      }

      boolean summaryShown;
      // Bit 0x10000 is set only for a procedure. When only the type changed, summaryField is still
      // null here, so it is fetched from the item, which keeps its slot 0 registration current.
      if ((dirtyFlags & 0x10000L) != 0L) {
         if (item != null) {
            summaryField = item.summary;
         }
         this.updateRegistration(0, summaryField);
         if (summaryField != null) {
            summary = summaryField.get();
         }
         // A null summary counts as present, so a procedure row keeps the summary view visible;
         // only an empty string hides it.
         summaryShown = !(summary != null ? summary.isEmpty() : false);
      } else {
         summaryShown = false;
      }

      boolean hasDistance;
      // hasDistance is read, and its slot 5 registration refreshed, only when showDistance is
      // true, since the row is hidden otherwise.
      if ((dirtyFlags & 0x400000L) != 0L) {
         ObservableBoolean hasDistanceField;
         if (item != null) {
            hasDistanceField = item.hasDistance;
         } else {
            hasDistanceField = null;
         }
         this.updateRegistration(5, hasDistanceField);
         if (hasDistanceField != null) {
            hasDistance = hasDistanceField.get();
         } else {
            hasDistance = false;
         }
      } else {
         hasDistance = false;
      }

      long summaryFlags = dirtyFlags & 0x605L;
      int summaryVisibility;
      // Example: a PROCEDURE item with summary "Outpatient" gives summaryShown true and visibility
      // 0; any other type forces false and 8, whatever the summary holds.
      if (summaryFlags != 0L) {
         if (!isProcedure) {
            summaryShown = false;
         }
         if (summaryFlags != 0L) {
            dirtyFlags |= summaryShown ? 4096L : 2048L;
         }
         summaryVisibility = summaryShown ? 0 : 8;
      } else {
         summaryVisibility = 0;
      }

      long distanceLayoutFlags = dirtyFlags & 0x630L;
      int distanceVisibility;
      // The row is visible only when showDistance and hasDistance are both true; for example, true
      // and false give 8.
      if (distanceLayoutFlags != 0L) {
         if (!showDistance) {
            hasDistance = false;
         }
         if (distanceLayoutFlags != 0L) {
            dirtyFlags |= hasDistance ? 16384L : 8192L;
         }
         distanceVisibility = hasDistance ? 0 : 8;
      } else {
         distanceVisibility = 0;
      }

      // Views are written only after every value is derived, each under the same mask that guarded
      // its inputs.
      if ((dirtyFlags & 0x601L) != 0L) {
         TextViewBindingAdapter.setText(this.summaryView, summary);
      }
      if ((dirtyFlags & 0x605L) != 0L) {
         this.summaryView.setVisibility(summaryVisibility);
      }
      if ((0x680L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.distanceView, distanceText);
      }
      if ((0x640L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.addressView, address);
      }
      if ((dirtyFlags & 0x630L) != 0L) {
         this.distanceLayout.setVisibility(distanceVisibility);
      }
      // Phone text and visibility share mask 0x608 because both come from the one phone field.
      if ((dirtyFlags & 0x608L) != 0L) {
         TextViewBindingAdapter.setText(this.phoneView, phone);
         this.phoneView.setVisibility(phoneVisibility);
      }
      if ((0x700L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.displayNameView, displayName);
      }
      if ((0x600L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.specialtyView, specialtyText);
      }
      if ((0x604L & dirtyFlags) != 0L) {
         this.ratingBar.setVisibility(ratingBarVisibility);
      }
      // The rating is rounded to the nearest int: 3.6 gives 4 and 2.2 gives 2; with no item or no
      // field it stays 0.0 and gives 0.
      if ((dirtyFlags & 0x602L) != 0L) {
         SmallRatingBar bar = this.ratingBar;
         Double value = ratingValue;
         Intrinsics.checkNotNullParameter(bar, "ratingBar");
         bar.setRating(value != null ? MathKt.roundToInt(value.doubleValue()) : 0);
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         boolean pending = false;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         }
         return pending;
      }
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      // Each case maps observable slot n, as registered in e(), to bit 1<<n; only fieldId 0 marks
      // a change, and any other id returns false with the flags untouched.
      boolean changed = true;
      switch (localFieldId) {
      case 0: {
         ObservableField<?> summaryField = (ObservableField<?>)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 1: {
         ObservableDouble ratingField = (ObservableDouble)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 2: {
         ObservableField<?> typeField = (ObservableField<?>)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 4L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 3: {
         ObservableField<?> phoneField = (ObservableField<?>)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 8L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 4: {
         ObservableBoolean showDistanceField = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 16L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 5: {
         ObservableBoolean hasDistanceField = (ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 32L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 6: {
         ObservableField<?> addressField = (ObservableField<?>)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 64L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 7: {
         ObservableDouble distanceField = (ObservableDouble)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 128L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      case 8: {
         ObservableField<?> displayNameField = (ObservableField<?>)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 256L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      default:
         return false;
      }
   }

   @Override
   public final void setRating(ProviderItem rating) {
      this.rating = rating;
      synchronized (this) {
         // Bit 512 makes the next e() re-read the observables from the new item and move their
         // registrations to it.
         this.mDirtyFlags |= 512L;
      }
      this.notifyPropertyChanged(65);
      this.x();
   }

   @Override
   public final void n() {
      synchronized (this) {
         // Bit 1024 alone requests a full pass; like 512, it appears in every view mask in e().
         this.mDirtyFlags = 1024L;
      }
      this.x();
   }
}
