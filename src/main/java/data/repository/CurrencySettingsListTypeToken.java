/*
 * Gson type token for reading cached JSON as a CurrencyLimits list.
 */
package data.repository;

import response.CurrencyLimits;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class CurrencySettingsListTypeToken extends TypeToken<List<? extends CurrencyLimits>> {
}
