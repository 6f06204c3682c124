// Stands in for the list of the backends' API areas: each area adds its one line here.
package fismobile.server;

import java.util.List;

final class Areas {
    private Areas() {
    }

    /** A fresh instance of every area for each server started. */
    static List<Area> all() {
        return List.of(
                new LoginArea(),
                new ProfileArea(),
                new MessagesArea(),
                new RegistrationArea(),
                new HealthArea(),
                new AccountsArea(),
                new TransactionsArea(),
                new ContributionsArea(),
                new ReceiptsArea(),
                new DocumentsArea(),
                new BeneficiariesArea(),
                new InvestmentPortalArea()
        );
    }
}
