package net;

// One slot of a result cache (library internals).
public final class ResultSlot {
}
