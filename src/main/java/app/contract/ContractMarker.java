/*
 * Declares a final class that implements CustomerListRepository and adds no members of its own.
 */
package app.contract;

import app.repository.CustomerListRepository;

public final class ContractMarker implements CustomerListRepository {

    
}
