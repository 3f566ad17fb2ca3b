package dao;

/**
 * Data access for the Photos table. No caller queries it yet, so it declares no methods.
 */
public interface PhotoDao {
}
