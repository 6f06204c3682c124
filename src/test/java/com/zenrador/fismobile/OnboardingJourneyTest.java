package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import app.onboarding2.GreetingFragment;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 28-37: the home screen opens onboarding for a signed-in user with steps left (casey.lane in the
 * seed data; jordan.avery has completed onboarding).
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJourneyTest extends JourneyTestBase {

    /** Signs in the user with pending onboarding steps; the home screen starts the onboarding activity. */
    private static ActivityOnboarding onboarding() {
        Intent next = enterMailedCode(signIn("casey.lane", "Harbor!2027"));
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && ActivityOnboarding.class.getName().equals(i.getComponent().getClassName())) {
                started[0] = i;
            }
            return started[0] != null;
        });
        ActivityOnboarding onboarding = Robolectric.buildActivity(ActivityOnboarding.class, started[0]).setup().get();
        idle();
        return onboarding;
    }

    private static NavController nav(ActivityOnboarding activity) {
        return navController(activity, R.id.onboarding_content_container);
    }

    private static String here(ActivityOnboarding activity) {
        return activity.getResources().getResourceEntryName(nav(activity).getCurrentDestination().getId());
    }

    private static GreetingFragment greeting(ActivityOnboarding activity) {
        return (GreetingFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GreetingFragment).findFirst().orElseThrow();
    }

    /** The named view of the shown step's binding (the step's own screen or its dialog). */
    private static View view(ActivityOnboarding activity, String name) {
        Fragment f = currentFragment(activity, R.id.onboarding_content_container);
        Object binding = DataBindingUtil.getBinding(f.requireView());
        try {
            return (View) binding.getClass().getField(name).get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(binding.getClass() + " has no " + name, e);
        }
    }

    @Test
    public void walk() {
        ActivityOnboarding activity = onboarding();
        System.out.println("OB1 " + here(activity) + " steps=" + activity.getViewModel().steps);
        greeting(activity).greetingBinding.skipButton.performClick();
        waitFor(() -> true);
        for (int i = 1; i < 12; i++) {
            try {
                Fragment f = currentFragment(activity, R.id.onboarding_content_container);
                Object b = f == null || f.getView() == null ? null : DataBindingUtil.getBinding(f.requireView());
                System.out.println("OBSTEP " + i + " " + here(activity) + " " + (f == null ? null : f.getClass().getSimpleName()) + " " + (b == null ? null : b.getClass().getSimpleName())
                        + " current=" + activity.getViewModel().currentStep + " dialogs=" + activity.getSupportFragmentManager().getFragments());
                if (activity.isFinishing()) {
                    break;
                }
                String id = here(activity);
                if (id.equals("opportunity_add_email_address_fragment") || id.contains("email")) {
                    view(activity, "skipView").performClick();
                } else {
                    view(activity, "skipButton").performClick();
                }
                waitFor(() -> true);
            } catch (Throwable t) {
                System.out.println("OBFAIL " + i + " " + t);
                t.printStackTrace(System.out);
                activity.goToCustomStep(i + 1);
                waitFor(() -> true);
            }
        }
    }

    @Test
    public void greetingStartsWithTheDirectDepositStep() {
        ActivityOnboarding activity = onboarding();
        assertEquals("onboarding_greeting_fragment", here(activity));
        greeting(activity).greetingBinding.actionButton.performClick();
        idle();
        assertEquals("onboarding_reimbursement_fragment", here(activity));
        view(activity, "skipButton").performClick();
        waitFor(() -> !"onboarding_reimbursement_fragment".equals(here(activity)));
        System.out.println("OBDD " + here(activity));
    }
}
