package app.module2;

import app.callback.StringCallback;
import app.text.TextViewModel;

import ua.j_2;
import ua.t_2;

/**
 * Builds TextViewModel from the StringCallback registered in the scope; no scheduler is needed.
 */
public final class NotificationViewModelFactory extends j_2 implements ta.p_2 {
   public final static NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();
     public NotificationViewModelFactory() {
        super(2);
    }


    @Override
    public final Object a(Object receiver, Object it) {
        ec.a_2 scope = (ec.a_2) receiver;
        e3.p_2.h(scope, "$this$viewModel");
        e3.p_2.h(it, "it");
        StringCallback stringCallback = (StringCallback)scope.a(t_2.a(StringCallback.class), null, null);
        return (Object)(new TextViewModel(stringCallback));
    }
}
