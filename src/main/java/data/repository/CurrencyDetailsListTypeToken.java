package data.repository;

import response.CurrencyLimits;

import java.util.List;

import reflection.GenericType;

/**
 * Captures the generic list type so Gson can deserialize cached currency settings.
 */
public final class CurrencyDetailsListTypeToken extends GenericType<List<? extends CurrencyLimits>> {
}
