package app.notifications;

public enum SwipeState {
    LEFT,
    RIGHT,
    MIDDLE,
}
