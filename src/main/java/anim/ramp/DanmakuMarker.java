package anim.ramp;

// Маркерный интерфейс без методов
public interface DanmakuMarker {}
