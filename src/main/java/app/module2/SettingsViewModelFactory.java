/*
 * Resolves ClearDataUseCase and the settings from the receiving ec.Scope and returns a new
 * SettingsViewModel; it takes no scheduler and makes no null checks.
 */
package app.module2;

import app.payment.PosSettings;
import app.ui.settings.SettingsViewModel;
import app.session.ClearDataUseCase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class SettingsViewModelFactory extends Lambda implements Function2 {
    public final static SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();
   public SettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        ClearDataUseCase clearDataUseCase= (ClearDataUseCase) scope.get(Reflection.getOrCreateKotlinClass(ClearDataUseCase.class), null, null);
        PosSettings posSettings = (PosSettings) scope.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null);
        // The settings come first in the constructor, even though they were looked up second.
        return new SettingsViewModel(posSettings,clearDataUseCase);
    }
}
