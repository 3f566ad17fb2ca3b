package dao;

/**
 * Data access for the Videos table. No caller queries it yet, so it declares no methods.
 */
public interface VideoDao {
}
