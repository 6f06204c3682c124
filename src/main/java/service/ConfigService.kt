package service

/**
 * Registered as a single in the application module; it holds no state of its own.
 */
class ConfigService
