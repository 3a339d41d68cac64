package data;

// State of the page indicator (count, selection) shared by its animator and drawer.
public final class IndicatorCache {
}
