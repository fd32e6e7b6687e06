// Stand-in for the WL runtime's missing-permission error (the real runtime is not part of this
// repository).
package fr.pcsoft.wdjava.core.application;

public class PermissionException extends AppException
{
	public PermissionException(String permission)
	{
		super(permission);
	}
}
