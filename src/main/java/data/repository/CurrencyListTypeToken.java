/*
 * Gson type token for reading cached JSON as a CurrencyInfo list.
 */
package data.repository;

import response.CurrencyInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class CurrencyListTypeToken extends TypeToken<List<? extends CurrencyInfo>> {
}
