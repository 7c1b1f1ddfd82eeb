/*
 * Declares the method through which Hilt's generated component injects a CreditCardIntoActivity.
 */
package fi.melravik.taksimobipro.activities.welcome;

public interface CreditCardIntoActivity_GeneratedInjector {
  void injectCreditCardIntoActivity(CreditCardIntoActivity creditCardIntoActivity);
}
