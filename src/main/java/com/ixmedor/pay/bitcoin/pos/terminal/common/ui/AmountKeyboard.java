/*
 * A numeric entry pad view that inflates its own layout and wires click listeners to its keys. The
 * eleven character buttons, digits 0 to 9 and the dot, share one dispatcher, and the back button
 * gets a separate one. Callers supply behaviour by replacing addListener, which receives a
 * character, and removeListener, which receives nothing. Both start as shared no-op instances, so
 * they are never null before a caller sets them.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import i1.ClickDispatcher;
import keyboard.NoOpAction;
import keyboard.NoOpCharListener;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class AmountKeyboard extends FrameLayout {

    public AmountKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        inflate(context, R.layout.amount_keyboard, this);

        // One listener instance, created with 0, serves all eleven character buttons, while the
        // back button below gets its own instance created with 1.
        final View.OnClickListener clickListener = new ClickDispatcher(this,0);
        final Iterable<TextView> views = CollectionsKt.listOf(
            (TextView) findViewById(R.id.btn0),
            (TextView) findViewById(R.id.btn1),
            (TextView) findViewById(R.id.btn2),
            (TextView) findViewById(R.id.btn3),
            (TextView) findViewById(R.id.btn4),
            (TextView) findViewById(R.id.btn5),
            (TextView) findViewById(R.id.btn6),
            (TextView) findViewById(R.id.btn7),
            (TextView) findViewById(R.id.btn8),
            (TextView) findViewById(R.id.btn9),
            (TextView) findViewById(R.id.btnDot)
        );
        // The key list is fixed here, so a key added to the layout stays without a click listener
        // until its id is also added to this list.
        for (final TextView view : views) {
            view.setOnClickListener(clickListener);
        }

        ((FrameLayout) findViewById(R.id.btnBack)).setOnClickListener(new ClickDispatcher(this, 1));
    }

    /**
     * The wildcard type accepts a handler taking any supertype of Character; the getter casts it
     * back to Function1<Character, Unit>, an unchecked cast.
     */
    public Function1<? super Character, Unit> addListener = NoOpCharListener.INSTANCE;
    public final Function1<Character, Unit> getAddListener() {
        return (Function1<Character, Unit>) addListener;
    }
    public final void setAddListener(Function1<? super Character, Unit> addListener) {
        this.addListener = addListener;
    }

    public Function0<Unit> removeListener = NoOpAction.INSTANCE;
    public final Function0<Unit> getRemoveListener() {
        return this.removeListener;
    }
    public final void setRemoveListener(Function0<Unit> removeListener) {
        this.removeListener = removeListener;
    }

}
