package app.repository;

/**
 * The contract DensityUtils.init takes (app.contract.ContractMarker); it declares no members.
 */
public interface CustomerListRepository {
}
