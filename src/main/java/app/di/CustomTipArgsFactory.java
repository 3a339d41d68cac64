/*
 * Provider whose get builds a new ProvidedArgs on each call, while the nested holder keeps one
 * shared factory.
 */
package app.di;

import ia.Provider;

    public final class CustomTipArgsFactory implements Provider {

        @Override
        public final Object get() {
            return new ProvidedArgs();
        }

        public static final class CustomTipArgsFactoryHolder {
            public static final CustomTipArgsFactory instance = new CustomTipArgsFactory();
        }
    }
