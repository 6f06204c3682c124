package service

/**
 * Registered as a single in the application module and injected by the activities; it holds no
 * state of its own.
 */
class SessionStore
