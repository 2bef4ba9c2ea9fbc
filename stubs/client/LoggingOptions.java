// Stand-in for Play services' telemetry logging options.
package client;

public final class LoggingOptions {
}
