/*
 * Writes one diagnostic line: the given prefix, then the owner and store it was built with, each
 * in its toString form. The file descriptor and arguments are ignored.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Dumps the owner whose lifecycle and view model store it was created for.
 */
final class LifecycleDumperImpl extends LifecycleDumper {
	private final LifecycleOwner owner;
	private final ViewModelStore store;

	LifecycleDumperImpl ( LifecycleOwner owner , ViewModelStore store ) {
		this.owner = owner;
		this.store = store;
	}

	@Override
	public void dump ( String prefix , FileDescriptor fd , PrintWriter writer , String[] args ) {
		writer.print( prefix );
		writer.println( "LifecycleDumper{owner=" + owner + ", store=" + store + "}" );
	}
}
