package data.repository;

import response.CurrencyInfo;

import java.util.List;

import reflection.GenericType;

/**
 * Captures the generic list type so Gson can deserialize cached currencies.
 */
public final class CurrencyListTypeToken extends GenericType<List<? extends CurrencyInfo>> {
}
