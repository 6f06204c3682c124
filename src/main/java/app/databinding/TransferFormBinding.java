/*
 * Abstract holder for a form layout's views and its CredentialsForm view model, with setViewModel
 * left to the subclass. Most views passed to the constructor are stored under two or more field
 * names, so several fields refer to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.signup.CredentialsForm;

public abstract class TransferFormBinding extends ViewDataBinding {
   public final EditText nameInput;
   public final EditText notesInput;
   public final EditText phoneInput;
   public final LinearLayout detailsLayout;
   public final EditText searchInput;
   public final RecyclerView suggestionList;
   public final Button continueButton;
   public static final int sUnused;
   public final EditText confirmInput;
   public final LinearLayout container;
   public final TextView headerText;
   public final Button submitButton;
   public CredentialsForm viewModel;
   public final EditText passwordInput;
   public final LinearLayout rulesContainer;
   public final RecyclerView rulesList;
   public final EditText userIdInput;

   static {
      sUnused = 0;
   }

   public TransferFormBinding(Object bindingComponent, View view, TextView headerText, LinearLayout container, Button submitButton, EditText userIdInput, EditText passwordInput, LinearLayout rulesContainer, EditText confirmInput, RecyclerView rulesList) {
      // Nine observable slots are reserved for the subclass's registrations.
      super(9, view, bindingComponent);
      // Aliases: nameInput and searchInput are confirmInput, notesInput is passwordInput,
      // phoneInput is userIdInput, detailsLayout is rulesContainer, suggestionList is rulesList
      // and continueButton is submitButton.
      this.nameInput = confirmInput;
      this.notesInput = passwordInput;
      this.phoneInput = userIdInput;
      this.detailsLayout = rulesContainer;
      this.searchInput = confirmInput;
      this.suggestionList = rulesList;
      this.continueButton = submitButton;
      this.headerText = headerText;
      this.container = container;
      this.submitButton = submitButton;
      this.userIdInput = userIdInput;
      this.passwordInput = passwordInput;
      this.rulesContainer = rulesContainer;
      this.confirmInput = confirmInput;
      this.rulesList = rulesList;
   }

   public abstract void setViewModel(CredentialsForm viewModel);
}
