/*
 * Shows the user's saved payment methods as a list of rows and lets them set the default, rename a
 * card, set its receipt email, toggle its receipt flag or delete it from a popup menu on each row.
 * The list is rebuilt from paymentRepository on create and on every resume, and again after each
 * change goes through paymentHandler or backendServerHandler. Rename and email edits run in two
 * steps: the menu stores the card id and old value in fields and opens an editor, and
 * onActivityResult reads the typed value back and sends it. The add-card buttons are shown or
 * hidden by setupList, based on the cards it counted and the user state.
 */
package fi.melravik.taksimobipro.activities.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomAlertActivity;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.BackendServerHandlerInterface;
import fi.melravik.taksimobipro.core.PaymentHandler;
import fi.melravik.taksimobipro.core.PaymentHandlerInterface;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.model.PaymentItem;
import fi.melravik.taksimobipro.model.PaymentMethods;
import fi.melravik.taksimobipro.model.local.UserState;
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity;
import fi.melravik.taksimobipro.presentation.login.LoginActivity;
import fi.melravik.taksimobipro.presentation.register.RegistrationActivity;
import fi.melravik.taksimobipro.presentation.thcard.ThCardActivity;
import fi.melravik.taksimobipro.repository.PaymentRepository;
import fi.melravik.taksimobipro.repository.UserRepository;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.ConfirmationDialogCallback;
import fi.melravik.taksimobipro.utils.DialogHelper;
import fi.melravik.taksimobipro.utils.EditFieldParameters;
import fi.melravik.taksimobipro.utils.EditorHelper;
import fi.melravik.taksimobipro.utils.TMUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class PaymentActivity extends Hilt_PaymentActivity {
	private static final String TAG = "PaymentActivity";

	/**
	 * Request codes tell onActivityResult which editor or dialog returned, since all results
	 * arrive through that one method.
	 */
	private static final int CARDNAME_EDIT_REQUEST_CODE = 2100;
	private static final int CARDEMAIL_EDIT_REQUEST_CODE = 2101;
	private static final int RECEIPT_HERO_REQUEST = 2102;

	@Inject
	AppModel appModel;
	@Inject
	AppSettings appSettings;
	@Inject
	PaymentHandler paymentHandler;
	@Inject
	BackendServerHandler backendServerHandler;
	@Inject
	PaymentRepository paymentRepository;
	@Inject
	UserRepository userRepository;

	/**
	 * Replaced with a fresh list from the repository on every setupList call.
	 */
	private ArrayList<PaymentItem> paymentItemList;

	/**
	 * Kept as fields because setupList changes their visibility after each rebuild, so
	 * setupAddCard must run before setupList, as onCreate orders it.
	 */
	private Button addCardButton;
	private Button addThCardButton;

	/**
	 * Set from the menu before an editor opens and read when its result arrives, so only one edit
	 * can be in progress at a time; oldValue lets an unchanged value skip the server call.
	 */
	private int cardIdInProcess;
	private String oldValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_payment);

		setupToolbar();
		setupButtonHandlers();
		setupAddCard();
		setupDone();

		// setupList clears the container before adding rows, so the second call from onResume
		// after the first start does not duplicate rows.
		setupList();
		setUpText();
	}

	@Override
	public void onResume() {
		super.onResume();

		setupList();
	}

	@Override
	public void onBackPressed() {
		completeActivity(false);
	}

	// Simple activity complete
	private void completeActivity(boolean delay) {
		// With delay true, finish is posted 3500 ms later on a Handler tied to the calling
		// thread's looper; with false it closes at once with the same slide-out animation.
		if (delay) {
			Handler pageHandler = new Handler();
			pageHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
					overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
				}
			}, 3500);
		} else {
			finish();
			overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
		}
	}

	// Simple activity complete
	private void completeActivity() {
		finish();
		overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
	}

	// setupToolbar
	private void setupToolbar() {
		// The whole top bar acts as the back control, and it is optional in the layout, hence the
		// null check.
		View backButton = findViewById(R.id.topBar);
		if (backButton != null) {
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Log.d(TAG, "Back button clicked");
					completeActivity();
				}
			});
		}

		TextView titleTextView = findViewById(R.id.titleTextView);
		titleTextView.setText(R.string.menu_payment);
	}

	// setupButtonHandlers
	private void setupButtonHandlers() {
		ImageButton eTaskuButton = findViewById(R.id.paymentReceiptHeroImageButton);
		eTaskuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.d(TAG, "eTasku info button clicked");
				// Both info buttons share one dialog; the flag only picks the title and message.
				showReceiptServiceInfo(true);
			}
		});

		Button kwickButton = findViewById(R.id.kwickMoreInfoButton);
		kwickButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.d(TAG, "Kwick info button clicked");
				showReceiptServiceInfo(false);
			}
		});
	}

	private void setUpText() {
		TextView paymentDisclaimerText = findViewById(R.id.paymentDisclaimerTextView);
		String supportedCards = paymentRepository.getSupportedCardTypes();
		// The result is the card_types string, a space, the repository's supported-types text and
		// a period, e.g. "<card_types> X, Y." for a supported text of "X, Y".
		String text = getResources().getString(R.string.card_types)
				+ " "
				+ supportedCards
				+ ".";
		paymentDisclaimerText.setText(text);
	}

	private void showReceiptServiceInfo(boolean eTasku) {
		String title;
		String message;

		if (eTasku) {
			// The titles are fixed literals, not string resources, so they are not translated.
			title = "ReceiptHero";
			message = getString(R.string.eTasku_message);
		} else {
			title = "Kwick Receipts";
			message = getString(R.string.kwick_message);
		}

		String okButtonText = getString(R.string.error_popup_ok);
		String moreInfoText = getString(R.string.more_info);

		// The user's button choice comes back through onActivityResult under RECEIPT_HERO_REQUEST,
		// which opens the info page for any choice except the primary one.
		DialogHelper.show2ButtonDialogWithAction(this, title, message, okButtonText, moreInfoText, RECEIPT_HERO_REQUEST);
	}

	// setupAddCard
	private void setupAddCard() {
		//Setup add card linear layout and button
		LinearLayout addCardLinearLayout = findViewById(R.id.addCreditCardNew);
		addCardButton = addCardLinearLayout.findViewById(R.id.iconButton);
		addCardButton.setText(getResources().getString(R.string.add_credit_card));

		addCardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only a user in USER_PHONE_LOGGED_IN state is stopped here; every other state
				// goes straight to the add-card screen, tagged with the "settings" flow.
				if (appSettings.getUserState() != UserState.USER_PHONE_LOGGED_IN) {
					Intent intent = new Intent(PaymentActivity.this, AddCardActivity.class);
					intent.putExtra("addCardFlow", "settings");
					startActivity(intent);
					overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
				} else {
					// A stored email means an account already exists, so the user is sent to log
					// in; with no email, registration is offered instead, carrying the phone
					// number over.
					if (appSettings.getUserEmail().length() > 0) {
						new AlertDialog.Builder(PaymentActivity.this)
								.setTitle(null)
								.setMessage(getString(R.string.you_need_to_login_before_adding_cards))
								.setCancelable(true)
								.setPositiveButton(getString(R.string.login), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										Intent intent = new Intent(PaymentActivity.this, LoginActivity.class);
										startActivity(intent);
										overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
									}
								})
								.create().show();
					} else {
						new AlertDialog.Builder(PaymentActivity.this)
								.setTitle(null)
								.setMessage(getString(R.string.you_need_to_register_before_adding_cards))
								.setCancelable(true)
								.setPositiveButton(getString(R.string.register), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										Intent intent = new Intent(PaymentActivity.this, RegistrationActivity.class);
										intent.putExtra("UserPhoneNumber", userRepository.getUser().getPhoneNumber());
										startActivity(intent);
										PaymentActivity.this.overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
									}
								})
								.create().show();
					}
				}
			}
		});

		//Setup add TH card linear layout and button
		LinearLayout addThCardLinearLayout = findViewById(R.id.addThCardNew);
		addThCardButton = addThCardLinearLayout.findViewById(R.id.iconButton);
		addThCardButton.setText(getResources().getString(R.string.settings_add_th_card));

		addThCardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(PaymentActivity.this, ThCardActivity.class);
				intent.putExtra("addCardFlow", "settings");
				startActivity(intent);
				overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);

			}
		});
	}

	// setupDone
	private void setupDone() {
		Button doneButton = findViewById(R.id.primaryButton);
		doneButton.setText(getResources().getString(R.string.my_account_done_button_title));
		doneButton.setEnabled(true);
		doneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				completeActivity(false);
			}
		});
	}

	/**
	 * Fills the name and subtitle of one card row from its name, display name and expiry. Example:
	 * name "Work", display name "D", expiry 3/2027 not expired gives name "Work" and subtitle "D -
	 * <card_exp> 03/2027". With an empty name it gives name "D" and subtitle "<card_exp> 03/2027".
	 */
	private void setCardTexts(TextView cardNameTextView, TextView cardSubtitleTextView, PaymentItem paymentItem) {
		StringBuilder cardDetails = new StringBuilder();
		String cardName;
		String displayName = paymentItem.getDisplayName();

		// A month or year of zero or less counts as no expiry, so nothing is added to the subtitle
		// for it.
		if (paymentItem.getExpiryMonth() > 0 && paymentItem.getExpiryYear() > 0) {
			// Month has to be on two digit format
			String expMonth = String.format("%02d", paymentItem.getExpiryMonth());
			String expYear = String.valueOf(paymentItem.getExpiryYear());
			// An expired card returns early: the subtitle becomes the expired text in the
			// cancelled-trip colour, and the name view keeps whatever setupList already put in it.
			if (paymentHandler.cardIsExpired(paymentItem.getExpiryYear(), paymentItem.getExpiryMonth())) {
				cardSubtitleTextView.setText(getString(R.string.card_has_expired));
				cardSubtitleTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.cancelledTrip));
				return;
			}
			cardDetails.append(expMonth + "/" + expYear);
		}

		// A null or empty name falls back to the display name as the row title.
		if (paymentItem.getName() == null || paymentItem.getName().isEmpty()) {
			cardName = displayName;
			if (paymentItem.getExpiryMonth() > 0 && paymentItem.getExpiryYear() > 0) {
				String expText = getString(R.string.card_exp) + " ";
				//Prefix the expiration info since the card name was empty
				cardDetails.insert(0, expText);
			}
		} else {
			cardName = paymentItem.getName();
			String expText = displayName + " - " + getString(R.string.card_exp) + " ";
			//Add the displayName as the expiration info prefix since we have the card name
			cardDetails.insert(0, expText);
		}

		cardNameTextView.setText(cardName);
		cardSubtitleTextView.setText(cardDetails.toString());
	}

	// setupList
	private void setupList() {
		Log.d(TAG, "Setting up payment item list");
		ViewGroup cardList = findViewById(R.id.paymentCardList);
		cardList.removeAllViews();

		paymentItemList = paymentRepository.getPaymentItems();

		// TH card present
		boolean hasThCard = false;
		// Other card numbers
		int otherCardTypes = 0;

		// An empty list leaves the container empty with a zero count, so the add-card button
		// shows, and so does the add-TH button unless the user is phone-logged-in.
		for (PaymentItem paymentItem : paymentItemList) {
			View list_item = getLayoutInflater().inflate(R.layout.payment_list_item, null);

			// Card Name (user given or the card type if not given)
			TextView cardNameTextView = list_item.findViewById(R.id.cardNameTextView);
			String displayName = paymentItem.getDisplayName();
			cardNameTextView.setText(displayName);
			// Card Subtitle (cart type/expiry date if user didn't give name)
			TextView cardSubtitleTextView = list_item.findViewById(R.id.cardSubtitle);
			ImageView cardLogoImageView = list_item.findViewById(R.id.logoImageView);
			ImageView payInTaxiImageView = list_item.findViewById(R.id.payInTaxiImageView);

			// Pay-in-taxi rows have no logo, expiry or subtitle of their own; they only get the
			// taxi icon and a fixed title.
			if (paymentItem.getMethod() == PaymentMethods.PAY_IN_TAXI) {
				cardLogoImageView.setVisibility(View.GONE);
				payInTaxiImageView.setVisibility(View.VISIBLE);

				cardNameTextView.setText(getString(R.string.pay_in_taxi));
				cardSubtitleTextView.setVisibility(View.GONE);
			} else {
				String cardType = paymentItem.getCardType();
				// Every non-pay-in-taxi card except the "Taksi Helsinki" type adds to
				// otherCardTypes, unknown types included; that type only sets hasThCard.
				switch (cardType) {
					case "AmericanExpress":
						Log.d(TAG, "Card type American Express");
						cardLogoImageView.setBackgroundResource(R.drawable.ic_icon_card_amex_large);
						otherCardTypes++;
						break;
					case "MasterCard":
						Log.d(TAG, "Card type MasterCard");
						cardLogoImageView.setBackgroundResource(R.drawable.ic_icon_card_mastercard_large);
						otherCardTypes++;
						break;
					case "Visa":
						Log.d(TAG, "Card type Visa");
						cardLogoImageView.setBackgroundResource(R.drawable.ic_icon_card_visa_large);
						otherCardTypes++;
						break;
					case "Taksi Helsinki":
						Log.d(TAG, "Card type Taksi Helsinki");
						hasThCard = true;
						cardLogoImageView.setBackgroundResource(R.drawable.ic_icon_card_melravik_large);
						break;
					default:
						Log.d(TAG, "Card type unknown: " + paymentItem.getCardType());
						cardLogoImageView.setBackgroundResource(R.drawable.ic_payment_credit_card);
						otherCardTypes++;
						break;
				}
				// Runs after the logo switch, so setCardTexts may overwrite the display name set
				// above with the card's own name.
				setCardTexts(cardNameTextView, cardSubtitleTextView, paymentItem);
			}

			if (paymentItem.getEtaskuStatus()) {
				// A newline is added only if the subtitle already has text, so each flag line sits
				// under the expiry or the previous flag without a leading blank line.
				if (cardSubtitleTextView.length() > 0) {
					cardSubtitleTextView.append("\n");
				}
				cardSubtitleTextView.append(getString(R.string.etasku_yes));
			}

			// An empty email or the literal text "null" adds no line; getCardEmail is expected to
			// be non-null here, since isEmpty is called on it.
			if (!"null".equals(paymentItem.getCardEmail()) && !paymentItem.getCardEmail().isEmpty()) {
				if (cardSubtitleTextView.length() > 0) {
					cardSubtitleTextView.append("\n");
				}
				cardSubtitleTextView.append(String.format(getResources().getString(R.string.receipt_to_email), paymentItem.getCardEmail()));
			}

			// Hides the subtitle when nothing was written to it, e.g. an unnamed card without
			// expiry, receipt flag or email.
			if (cardSubtitleTextView.length() == 0) {
				cardSubtitleTextView.setVisibility(View.GONE);
			}

			// Setup checkimage (shown if this card is the default payment method)
			ImageView checkImageView = list_item.findViewById(R.id.checkboxImageView);
			// Compared by equality: a reload after a rename brings new instances of the same cards.
			if (paymentItem.equals(paymentRepository.getDefaultPaymentItem())) {
				checkImageView.setVisibility(View.VISIBLE);
			} else {
				checkImageView.setVisibility(View.INVISIBLE);
			}

			Log.d(TAG, "Payment item " + paymentItem.getCardId() + ", type: " + paymentItem.getCardType() + ", display name: " + displayName);

			// Setup click handling
			list_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					Log.d(TAG, "open context menu");
					// The card comes from the row's tag, set further down before the row is added,
					// not from the loop variable.
					PaymentItem clickedPaymentItem = (PaymentItem) v.getTag();

					String eTaskustatusText = getString(R.string.card_etasku);

					if (clickedPaymentItem.getEtaskuStatus()) {
						eTaskustatusText = getString(R.string.card_etasku_remove);
					}

					// The menu's order fixes the indexes handled below: 0 default, 1 rename, 2
					// email, 3 receipt flag, 4 delete, 5 cancel; index 5 has no branch and only
					// dismisses.
					final CharSequence[] items = {
							getString(R.string.card_set_default),
							getString(R.string.card_rename),
							getString(R.string.card_email),
							eTaskustatusText,
							getString(R.string.delete),
							getString(R.string.card_cancel)
					};

					// Pay-in-taxi offers only two entries, so index 1 there means cancel.
					final CharSequence[] itemsPayInTaxi = {
							getString(R.string.card_set_default),
							getString(R.string.card_cancel),
					};

					final CharSequence[] activeItems;

					if (clickedPaymentItem.getMethod() == PaymentMethods.PAY_IN_TAXI) {
						activeItems = itemsPayInTaxi;
					} else {
						activeItems = items;
					}

					// The length tells the handler which menu is showing, so index 1 can be read
					// as rename or cancel.
					final int cardListSize = activeItems.length;

					new AlertDialog.Builder(PaymentActivity.this)
							.setTitle(null)
							.setCancelable(true)
							.setItems(activeItems, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int item) {
									Log.d(TAG, "item clicked: " + item);
									if (item == 0) {   // Set default
										AlertHelper.showSpinner(PaymentActivity.this, getString(R.string.updating_default_card));
										final PaymentItem tag = (PaymentItem) v.getTag();
										// The local default and appModel change only after the
										// server call succeeds; on failure the list is left as it
										// was and the handler's message is shown.
										paymentHandler.setDefaultPaymentItem(tag, new PaymentHandlerInterface() {
											@Override
											public void requestFinished(boolean success, String errorMessage) {
												hideLoading();
												if (success) {
													paymentRepository.setDefaultPaymentItem(tag);
													appModel.setPaymentItem(tag);
													setupList();
												} else {
													AlertHelper.showAlert(PaymentActivity.this, errorMessage, CustomAlertActivity.AnimationType.FAIL.getValue());
												}
											}
										});
									} else if (item == 1) { //Rename card
										// A two-entry menu is the pay-in-taxi one, where index 1
										// is cancel, so nothing is done.
										if (cardListSize == 2) {
											return;
										}
										Log.d(TAG, "Rename card");
										// These fields carry the card to onActivityResult, which
										// gets only the typed text back from the editor.
										cardIdInProcess = clickedPaymentItem.getCardId();
										oldValue = clickedPaymentItem.getName();

										Resources resources = getResources();
										EditorHelper editorHelper = new EditorHelper(resources.getString(R.string.card_rename), null, null);
										// The editor's single field is prefilled with the current
										// name, and its value returns under the "field1" extra.
										editorHelper.addEditorField(R.drawable.ic_icon_card_rounded, getResources().getString(R.string.rename_card_title), EditFieldParameters.EditFieldIdentifier.NONE.getTypeAsInt()).setFieldValue(clickedPaymentItem.getName());

										editorHelper.show(PaymentActivity.this, CARDNAME_EDIT_REQUEST_CODE);

									} else if (item == 2) { //Edit Card Email
										cardIdInProcess = clickedPaymentItem.getCardId();
										oldValue = clickedPaymentItem.getCardEmail();

										Resources resources = getResources();
										EditorHelper editorHelper = new EditorHelper(resources.getString(R.string.card_email), null, null);
										editorHelper.addEditorField(R.drawable.ic_icon_mail_rounded, getResources().getString(R.string.receipt_email), EditFieldParameters.EditFieldIdentifier.NONE.getTypeAsInt()).setFieldValue(clickedPaymentItem.getCardEmail());

										editorHelper.show(PaymentActivity.this, CARDEMAIL_EDIT_REQUEST_CODE);

									} else if (item == 3) { // eTasku
										// setEtasku picks between removing, confirming a switch or
										// adding, based on the card's current flags.
										setEtasku(clickedPaymentItem);
									} else if (item == 4) { //Delete card
										AlertHelper.showSpinner(PaymentActivity.this, getString(R.string.deleting_card));

										paymentHandler.deletePaymentItem(clickedPaymentItem, new PaymentHandlerInterface() {
											@Override
											public void requestFinished(boolean success, String errorMessage) {
												hideLoading();
												if (success) {
													Log.d(TAG, "delete successful");
													// The default is read back from the repository after
													// the delete, because the deleted card may have been
													// the default.
													paymentRepository.deletePaymentItem(clickedPaymentItem);
													appModel.setPaymentItem(paymentRepository.getDefaultPaymentItem());
												} else {
													AlertHelper.showAlert(PaymentActivity.this, errorMessage, CustomAlertActivity.AnimationType.FAIL.getValue());
												}
												// Runs on failure too, so the list always reflects
												// the repository after the attempt.
												setupList();
											}
										});
									}
								}
							})
							.create().show();
				}
			});

			// Every row must get its tag before it can be clicked, since the click handler casts
			// the tag back to a PaymentItem.
			list_item.setTag(paymentItem);

			// Add the list item into parent
			cardList.addView(list_item);
		}

		// Two or more counted cards hide the add-card button. Example: a Visa and one of an
		// unknown type give 2, so the button is hidden, while one Visa plus the TH card gives 1,
		// so it stays.
		if (otherCardTypes >= 2) {
			addCardButton.setVisibility(View.GONE);
		} else {
			addCardButton.setVisibility(View.VISIBLE);
		}

		// The add-TH button also stays hidden for a phone-logged-in user, whatever cards exist.
		if (hasThCard || appSettings.getUserState() == UserState.USER_PHONE_LOGGED_IN) {
			addThCardButton.setVisibility(View.GONE);
		} else {
			addThCardButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Turns the receipt flag off if it is on; if the card has the Kwick status set, adding waits
	 * for a yes in a confirmation dialog, and a no changes nothing.
	 */
	private void setEtasku(final PaymentItem selectedItem) {
		if (selectedItem.getEtaskuStatus()) {
			removeEtasku(selectedItem.getCardId());

			return;
		} else if (selectedItem.getKwickStatus()) {
			AlertHelper.showAllFeaturesNotification(
					PaymentActivity.this,
					getString(R.string.kwick_to_etasku_title),
					getString(R.string.kwick_to_etasku_message),
					getString(R.string.yes),
					getString(R.string.no),
					new ConfirmationDialogCallback() {
						@Override
						public void dialogFinished(boolean status) {
							if (status) {
								addEtasku(selectedItem.getCardId());
							}
						}
					});
		} else {
			addEtasku(selectedItem.getCardId());
		}
	}

	/**
	 * Mirror of setEtasku with the two flags swapped.
	 */
	private void setKwick(final PaymentItem selectedItem) {
		if (selectedItem.getKwickStatus()) {
			removeKwick(selectedItem.getCardId());

			return;
		} else if (selectedItem.getEtaskuStatus()) {
			AlertHelper.showAllFeaturesNotification(
					PaymentActivity.this,
					getString(R.string.etasku_to_kwick_title),
					getString(R.string.etasku_to_kwick_message),
					getString(R.string.yes),
					getString(R.string.no),
					new ConfirmationDialogCallback() {
						@Override
						public void dialogFinished(boolean status) {
							if (status) {
								addKwick(selectedItem.getCardId());
							}
						}
					});
		} else {
			addKwick(selectedItem.getCardId());
		}
	}

	/**
	 * Prefers the server's "error_desc" text when the result is a JSON object that has it; a
	 * missing key throws JSONException and keeps the given fallback text.
	 */
	private void showErrorMessage(String messageText, Object result) {
		String errorMsg = messageText;

		if (result instanceof JSONObject) {
			JSONObject jsonResult = (JSONObject) result;

			try {
				errorMsg = jsonResult.getString("error_desc");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		AlertHelper.showAlert(PaymentActivity.this, errorMsg, CustomAlertActivity.AnimationType.FAIL.getValue());
	}

	private void refreshPaymentMethods() {
		// Reloads asynchronously and rebuilds the list in the callback, so rows show the server's
		// state rather than a local guess.
		paymentRepository.reloadPaymentMethods(this::setupList);
	}

	private void removeEtasku(int cardId) {
		Log.d(TAG, "Removing eTasku from card id " + cardId);
		updateEtasku(cardId, false);
	}

	private void addEtasku(int cardId) {
		Log.d(TAG, "Adding eTasku for card id " + cardId);
		updateEtasku(cardId, true);
	}

	/**
	 * A success reloads all payment methods rather than flipping the flag locally; a failure
	 * always shows the generic receipt-flag error and ignores the server result.
	 */
	private void updateEtasku(int cardId, boolean status) {
		AlertHelper.showSpinner(PaymentActivity.this, getString(R.string.etasku_changing));

		backendServerHandler.setEtasku(appSettings.getSessionId(), cardId, status, new BackendServerHandlerInterface() {
			@Override
			public void requestFinished(boolean success, int responseCode, Object result) {
				hideLoading();

				if (success) {
					refreshPaymentMethods();
				} else {
					AlertHelper.showAlert(PaymentActivity.this, getString(R.string.etasku_error_default), CustomAlertActivity.AnimationType.FAIL.getValue());
				}
			}
		});
	}

	private void removeKwick(int cardId) {
		Log.d(TAG, "Removing Kwick from card id " + cardId);
		updateKwick(cardId, false);
	}

	private void addKwick(int cardId) {
		Log.d(TAG, "Adding Kwick for card id " + cardId);
		updateKwick(cardId, true);
	}

	/**
	 * Unlike updateEtasku, a failure shows the server's own error text when the result carries
	 * one.
	 */
	private void updateKwick(int cardId, boolean status) {
		AlertHelper.showSpinner(PaymentActivity.this, getString(R.string.kwick_changing));

		backendServerHandler.setKwick(appSettings.getSessionId(), cardId, status, new BackendServerHandlerInterface() {
			@Override
			public void requestFinished(boolean success, int responseCode, Object result) {
				hideLoading();

				if (success) {
					refreshPaymentMethods();
				} else {
					showErrorMessage(getString(R.string.kwick_error_default), result);
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no data Intent, e.g. an editor closed without saving, is ignored for all
		// request codes.
		if (data == null) {
			return;
		}

		String res;

		switch (requestCode) {
			case CARDNAME_EDIT_REQUEST_CODE:
				res = data.getStringExtra("field1");
				// A missing "field1" extra is shown as a generic error instead of being sent.
				if (res != null) {
					updateCardName(res);
				} else {
					AlertHelper.showAlert(PaymentActivity.this, getString(R.string.error_default), CustomAlertActivity.AnimationType.FAIL.getValue());
				}
				break;
			case CARDEMAIL_EDIT_REQUEST_CODE:
				res = data.getStringExtra("field1");
				if (res != null) {
					updateCardEmail(res);
				} else {
					AlertHelper.showAlert(PaymentActivity.this, getString(R.string.error_default), CustomAlertActivity.AnimationType.FAIL.getValue());
				}
				break;
			case RECEIPT_HERO_REQUEST:
				res = data.getStringExtra("button");
				// Only the "primary" button counts as OK; any other value, or none, opens the info
				// page in a browser.
				if ((res != null) && (res.equals("primary"))) {
					Log.d(TAG, "Ok pressed");
				} else {
					Log.d(TAG, "More info selected");
					Intent secondaryIntent = new Intent(android.content.Intent.ACTION_VIEW);
					secondaryIntent.setData(Uri.parse("http://www.getreceipthero.com/"));
					startActivity(secondaryIntent);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Sends the new name for cardIdInProcess, then reloads and rebuilds the list on success.
	 * Example: oldValue "Work" and new text "Work" send nothing; a card with no name has oldValue
	 * null, so any text, even empty, is sent.
	 */
	private void updateCardName(String newCardName) {
		if (newCardName.equals(oldValue)) {//No change
			return;
		}

		AlertHelper.showSpinner(PaymentActivity.this, getString(R.string.cardname_changing));
		backendServerHandler.setCardName(appSettings.getSessionId(), cardIdInProcess, newCardName, (success, responseCode, result) -> {
			hideLoading();
			if (success) {
				paymentRepository.reloadPaymentMethods(this::setupList);
			} else {
				String errorMessage = getString(R.string.error_default);
				if (result instanceof JSONObject) {
					JSONObject jsonResult = (JSONObject) result;
					try {
						errorMessage = jsonResult.getString("error_desc");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				AlertHelper.showAlert(PaymentActivity.this, errorMessage, CustomAlertActivity.AnimationType.FAIL.getValue());
			}

			// Cleared after either outcome, once the request finishes.
			cardIdInProcess = 0;
		});
	}

	private void updateCardEmail(String newCardEmail) {
		// An invalid format stops here, before the unchanged check and before any request.
		if (!TMUtils.checkEmailFormatValidity(this, newCardEmail, true)) {
			return;
		}

		// oldValue came from getCardEmail when the menu entry was picked, so it is expected to be
		// non-null here.
		if (oldValue.equals(newCardEmail)) { // No change
			return;
		}

		AlertHelper.showSpinner(PaymentActivity.this, getString(R.string.setting_card_email));
		backendServerHandler.setCardEmail(appSettings.getSessionId(), cardIdInProcess, newCardEmail, new BackendServerHandlerInterface() {
			@Override
			public void requestFinished(boolean success, int responseCode, Object result) {
				hideLoading();
				if (success) {
					paymentRepository.reloadPaymentMethods(() -> {
						setupList();
					});
				} else {
					// Falls back to the generic error unless the server's JSON result has an
					// "error_desc" string.
					String errorMessage = getString(R.string.error_default);
					if (result instanceof JSONObject) {
						JSONObject jsonResult = (JSONObject) result;
						try {
							errorMessage = jsonResult.getString("error_desc");
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					AlertHelper.showAlert(PaymentActivity.this, errorMessage, CustomAlertActivity.AnimationType.FAIL.getValue());
				}
			}
		});
	}
}
