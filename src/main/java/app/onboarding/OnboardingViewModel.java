/*
 * Tracks an ordered list of onboarding steps and which one is current, drives the progress bar and
 * navigation, and hands loading and completion to OnboardingJobs. advance moves to the step after
 * currentStep, or to the first step when there is none. It then updates progress and either
 * navigates to that step's destination or asks the activity to finish onboarding. goToStep only
 * records a step and updates progress. Most public methods are aliases that delegate to advance,
 * goToStep or completeOnboarding.
 */
package app.onboarding;

import android.widget.ProgressBar;

import androidx.databinding.ObservableField;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.zenrador.fismobile.activity.ActivityOnboarding;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.databinding.LoadingOverlayBinding;
import app.provider.ParticipantProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModel extends BaseViewModel {
    /**
     * Null until a step is chosen, in which case advance starts from the first step.
     */
    public OnboardingStep currentStep;
    public final ParameterizedObservable<Unit> completionEvent;
    public final ObservableField<String> employeeFirstName;
    public boolean finished;
    public final ParticipantProvider participantProvider;
    public final ParameterizedObservable<List<OnboardingStep>> stepsLiveData;
    /**
     * Empty until setSteps is called; with no steps, advance finds nothing and completes right
     * away.
     */
    public List<? extends OnboardingStep> steps;
    /** Steps still to do, filled by loadRemainingSteps; the home screen starts onboarding with them. */
    public final ArrayList<OnboardingStep> pendingSteps = new ArrayList<>();

    public OnboardingViewModel(ParticipantProvider participantProvider) {
        super();
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;
        this.stepsLiveData = createProvider();
        this.completionEvent = createProvider();
        // Read once here, so later changes to the user info are not reflected.
        this.employeeFirstName = new ObservableField<>(getService().getUserInfo().getEmployeeFirstName());
        EmptyList emptyList = EmptyList.INSTANCE;
        this.steps = (List)emptyList;
    }

    /**
     * Percentage for the zero-based step index i. With 4 steps, i = 1 gives (1 + 1) * 100 / 4 = 50
     * and i = 3 gives 100. A negative index gives 0 and an empty list gives 100; integer division
     * rounds down, so step 0 of 3 shows 33.
     */
    public final void updateProgress(int i, ActivityOnboarding activityOnboarding) {
        int progress;
        if (i < 0) {
            progress = 0;
        } else {
            if (this.steps.isEmpty()) {
                progress = 100;
            } else {
                progress = (i + 1) * 100 / this.steps.size();
            }
        }
        // Without a binding, the bar is left unchanged.
        LoadingOverlayBinding loadingOverlayBinding = activityOnboarding.getBinding();
        ProgressBar progressBar;
        if (loadingOverlayBinding != null) {
            progressBar = loadingOverlayBinding.progressBar;
        } else {
            progressBar = null;
        }
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    public final void advance(ActivityOnboarding activityOnboarding) {
        int index;
        OnboardingStep step;
        Intrinsics.checkNotNullParameter(activityOnboarding, "context");
        List<? extends OnboardingStep> allSteps = this.steps;
        OnboardingStep current = this.currentStep;
        Intrinsics.checkNotNullParameter(allSteps, "<this>");
        // A null or unlisted current step gives -1, so the flow restarts at the first step with
        // index 0; otherwise it moves one past the current step.
        int position = allSteps.indexOf(current);
        if (position < 0) {
            step = (OnboardingStep)CollectionsKt.firstOrNull(this.steps);
            index = 0;
        } else {
            index = position + 1;
            // getOrNull returns null past the end, which is how leaving the last step leads to
            // completion.
            step = (OnboardingStep)CollectionsKt.getOrNull(this.steps, index);
        }
        this.currentStep = step;
        updateProgress(index, activityOnboarding);
        OnboardingStep next2 = this.currentStep;
        // A null step ends onboarding through the activity; otherwise the activity navigates to
        // the step's destination.
        if ((next2 != null ? Integer.valueOf(next2.getDestinationRes()) : (Integer)null) == null) {
            activityOnboarding.completeOnboarding();
        } else {
            ((BaseActivity)activityOnboarding).navigateIfNotCurrent(next2.getDestinationRes(), null, true, null);
        }
    }

    public final void goToStep(OnboardingStep onboardingStep, ActivityOnboarding activityOnboarding) {
        Intrinsics.checkNotNullParameter(onboardingStep, "step");
        Intrinsics.checkNotNullParameter(activityOnboarding, "context");
        this.currentStep = onboardingStep;
        // A step that is not in the list gives index -1 and so 0% progress.
        updateProgress(this.steps.indexOf(onboardingStep), activityOnboarding);
    }

    /**
     * currentStep is not reset; if it is missing from the new list, the next advance starts at the
     * first step.
     */
    public final void setSteps(List<? extends OnboardingStep> steps) {
        this.steps = steps;
    }

    public final void loadRemainingSteps() {
        OnboardingJobs.loadRemainingSteps(this);
    }

    /** Ends onboarding for good: the participant is marked as done and completionEvent reports it. */
    public final void completeOnboarding() {
        // finished is true from the moment completion is requested.
        this.finished = true;
        OnboardingJobs.completeOnboarding(this);
    }

    public final void finish() {
        completeOnboarding();
    }

    public final void skipOnboarding() {
        completeOnboarding();
    }

    /** Records the screen's step as the current one (progress only, no navigation). */
    public final void setCurrentStep(OnboardingStep step, ActivityOnboarding activityOnboarding) {
        goToStep(step, activityOnboarding);
    }

    public final void selectStep(OnboardingStep step, ActivityOnboarding activityOnboarding) {
        goToStep(step, activityOnboarding);
    }

    public final void navigateToStep(OnboardingStep step, ActivityOnboarding activityOnboarding) {
        goToStep(step, activityOnboarding);
    }

    public final void logOnboardingStepStarted(OnboardingStep step, ActivityOnboarding activityOnboarding) {
        goToStep(step, activityOnboarding);
    }

    /** The current step is done (or skipped): moves on to the next one. */
    public final void completeStep(ActivityOnboarding activityOnboarding) {
        advance(activityOnboarding);
    }

    public final void onStepCompleted(ActivityOnboarding activityOnboarding) {
        advance(activityOnboarding);
    }

    public final void moveToNextStep(ActivityOnboarding activityOnboarding) {
        advance(activityOnboarding);
    }

    public final void goToNextStep(ActivityOnboarding activityOnboarding) {
        advance(activityOnboarding);
    }

    public final void navigateToNextDestination(ActivityOnboarding activityOnboarding) {
        advance(activityOnboarding);
    }

    public final void submitConditions(ActivityOnboarding activityOnboarding) {
        advance(activityOnboarding);
    }

    /** Returns to the previous onboarding screen. */
    public final void goBack(ActivityOnboarding activityOnboarding) {
        // Only the back stack changes; currentStep and the progress bar keep the later step until
        // goToStep or advance runs.
        activityOnboarding.getNavController().popBackStack();
    }
}
