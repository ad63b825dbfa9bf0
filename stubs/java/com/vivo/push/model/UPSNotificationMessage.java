// Stand-in for vivo Push (com.vivo.push): a pushed notification.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
