package app.lifecycle;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LifecycleDumper {
	public static < T extends LifecycleOwner & ViewModelStoreOwner > LifecycleDumper create ( T owner ) {
		// The owner passed here has to be both a LifecycleOwner and a ViewModelStoreOwner, so its own store
		// goes along with it.
		return new LifecycleDumperImpl( owner , owner.getViewModelStore() );
	}

	@Deprecated
	public abstract void dump (
		String prefix ,
		FileDescriptor fd ,
		PrintWriter writer ,
		String[] args
	);
}
