// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
package stubserver;

/**
 * The billing side's decision on a card charge. The stand-in ships only {@link #DECLINE_ALL}; a declined
 * charge is answered with 200 {"status":"denied","reason":...}. Tests that need approved card payments
 * install their own gateway in {@link StubServer#chargeGateway}.
 */
public interface ChargeGateway {
  /** @return true when charging {@code cents} to the account's card went through. */
  boolean charge(String accountId, long cents);

  /** The default: every card charge is declined. */
  ChargeGateway DECLINE_ALL = (accountId, cents) -> false;
}
