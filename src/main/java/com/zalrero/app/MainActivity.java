package com.zalrero.app;

import com.getcapacitor.BridgeActivity;

// Capacitor bridge activity.

public class MainActivity extends BridgeActivity {}
