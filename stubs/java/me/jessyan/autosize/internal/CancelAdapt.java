// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize.internal), which no registry here serves.
package me.jessyan.autosize.internal;

/** Marks an activity that keeps the system density instead of the adapted one. */
public interface CancelAdapt {
}
