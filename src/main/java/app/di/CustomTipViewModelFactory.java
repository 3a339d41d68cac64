package app.di;

import ia.a_2;

    /**
     * Returns a new ProvidedViewModel on every get call.
     */
    public final class CustomTipViewModelFactory implements a_2 {

        @Override
        public final Object get() {
            return new ProvidedViewModel();
        }

        public static final class CustomTipViewModelFactoryHolder {
            /**
             * One shared factory instance, made when the holder class is first loaded.
             */
            public static final CustomTipViewModelFactory instance = new CustomTipViewModelFactory();
        }
    }
