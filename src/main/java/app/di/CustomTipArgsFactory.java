package app.di;

import ia.a_2;

    public final class CustomTipArgsFactory implements a_2 {

        @Override
        public final Object get() {
            // A fresh ProvidedArgs is built on each call.
            return new ProvidedArgs();
        }

        public static final class CustomTipArgsFactoryHolder {
            public static final CustomTipArgsFactory instance = new CustomTipArgsFactory();
        }
    }
