// Stand-in for Flutter's MessageCodec.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
