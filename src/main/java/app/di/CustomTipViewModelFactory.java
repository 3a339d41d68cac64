/*
 * Provider whose get builds a new ProvidedViewModel on each call, while the nested holder keeps
 * one shared factory instance.
 */
package app.di;

import ia.Provider;

    public final class CustomTipViewModelFactory implements Provider {

        @Override
        public final Object get() {
            return new ProvidedViewModel();
        }

        public static final class CustomTipViewModelFactoryHolder {
            public static final CustomTipViewModelFactory instance = new CustomTipViewModelFactory();
        }
    }
