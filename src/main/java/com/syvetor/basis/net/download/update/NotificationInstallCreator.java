package com.syvetor.basis.net.download.update;

import unnamed.AbstractDialogController;

/**
 * The download controller set on an update request that installs the downloaded package from a notification.
 */
public class NotificationInstallCreator extends AbstractDialogController {
}
