// Stand-in for SlidingUpPanelLayout.PanelState.
package panel;

public enum PanelState {
    EXPANDED,
    COLLAPSED
}
