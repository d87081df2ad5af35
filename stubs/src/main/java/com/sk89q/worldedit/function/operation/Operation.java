// Stand-in for WorldEdit (com.sk89q.worldedit.function.operation.Operation): only what the plug-in calls.
package com.sk89q.worldedit.function.operation;

/** A piece of work that Operations.complete runs once. */
public class Operation {
    private final Runnable work;

    public Operation(Runnable work) {
        this.work = work;
    }

    void run() {
        work.run();
    }
}
